/*
 * Click listener that forwards a view's click to one of three static handlers on LocationActivity:
 * navigation, confirm or cancel. The handler is chosen by the action code fixed at construction,
 * so one class serves all three buttons.
 */
package com.welranex.vinden.module.home.location.view;

import android.view.View;

public final class LocationButtonListener implements View.OnClickListener {
    // Selects which LocationActivity click handler this listener forwards to
    public final int action;
    public final LocationActivity activity;

    public LocationButtonListener(LocationActivity locationActivity, int action) {
        this.action = action;
        this.activity = locationActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                LocationActivity.onNavigationClick(this.activity, view);
                return;
            case 1:
                LocationActivity.onConfirmClick(this.activity, view);
                return;
            // Any code other than 0 or 1, for example 2 or -1, falls through to the cancel
            // handler, so no action value goes unhandled.
            default:
                LocationActivity.onCancelClick(this.activity, view);
                return;
        }
    }
}
