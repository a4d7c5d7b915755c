/*
 * Forwards checkbox changes to one of two static RouteListFragment handlers, chosen by kind,
 * passing along a shared boolean array that this listener never reads.
 */
package com.welranex.vinden.module.home.home.view.fragment;

import android.widget.CompoundButton;

public final class RouteListCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final boolean[] checkedStates;

    public RouteListCheckListener(boolean[] checkedStates, int kind) {
        this.kind = kind;
        this.checkedStates = checkedStates;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Kind 0 goes to the units handler, and every other value goes to the max-routes handler.
        switch (this.kind) {
            case 0:
                RouteListFragment.onUnitsCheckboxChanged(this.checkedStates, buttonView, isChecked);
                return;
            default:
                RouteListFragment.onMaxRoutesCheckboxChanged(this.checkedStates, buttonView, isChecked);
                return;
        }
    }
}
