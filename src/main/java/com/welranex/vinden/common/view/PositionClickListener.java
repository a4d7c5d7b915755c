/*
 * Lets a view pager indicator and three list adapters share one OnClickListener class. The creator
 * stores an item position, a type code and the owning object. onClick hands the position and the
 * tapped view to that owner's static handler. The type code and the target's class must agree,
 * because the target is cast according to the type.
 */
package com.welranex.vinden.common.view;

import android.view.View;

import com.welranex.vinden.module.home.journey_setup_view.view.journeySetupViewAdapter;
import com.welranex.vinden.module.home.journey_setup_view.view.journeySetupViewAdapterTime;
import com.welranex.vinden.module.home.notification_list.view.NotificationListAdapter;

/** Click listener that forwards a position to the handler selected by type. */
public final class PositionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final int position;

    /**
     * Arguments come as position, then type; swapping the two ints still compiles but misroutes
     * clicks.
     */
    public PositionClickListener(int position, int type, Object target) {
        this.type = type;
        this.target = target;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int kind = this.type;
        int clickedPosition = this.position;
        Object receiver = this.target;
        // Type 0 goes to ViewPagerIndicator, types 1 and 2 go to the two journey setup adapters,
        // and any other value, such as 3 or -1, goes to NotificationListAdapter. A mismatched
        // target therefore throws ClassCastException at click time.
        switch (kind) {
            case 0:
                ViewPagerIndicator.onIndicatorClick(
                        (ViewPagerIndicator) receiver, clickedPosition, v);
                return;
            case 1:
                journeySetupViewAdapter.onRouteOptionClick(
                        (journeySetupViewAdapter) receiver, clickedPosition, v);
                return;
            case 2:
                journeySetupViewAdapterTime.onRouteOptionClick(
                        (journeySetupViewAdapterTime) receiver, clickedPosition, v);
                return;
            default:
                NotificationListAdapter.onNotificationItemClick(
                        (NotificationListAdapter) receiver, clickedPosition, v);
                return;
        }
    }
}
