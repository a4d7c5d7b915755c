/*
 * Routes a click on either of the activity's two buttons to the matching activity handler, chosen
 * by the integer given at construction.
 */
package com.welranex.vinden.module.route.arrival_time.view;

import android.view.View;

public final class ArrivalTimesButtonListener implements View.OnClickListener {
    // 0: reload the arrival times, any other value: open the stop location
    public final int buttonType;
    public final ArrivalTimesActivity activity;

    public ArrivalTimesButtonListener(ArrivalTimesActivity arrivalTimesActivity, int i) {
        this.buttonType = i;
        this.activity = arrivalTimesActivity;
    }

    @Override
    public final void onClick(View view) {
        // Any value other than 0, not just 1, falls to the stop-location handler.
        switch (this.buttonType) {
            case 0:
                this.activity.onReloadTimesClicked(view);
                break;
            default:
                this.activity.onStopLocationClicked(view);
                break;
        }
    }
}
