/*
 * Routes clicks to one of four static handlers on journeySetupViewActivity, chosen by the action
 * code given at construction, so one listener class can serve several views.
 */
package com.welranex.vinden.module.home.journey_setup_view.view;

import android.view.View;

public final class JourneySetupClickListener implements View.OnClickListener {
    public final int action;
    public final journeySetupViewActivity activity;

    public JourneySetupClickListener(journeySetupViewActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                journeySetupViewActivity.onHomeClick(this.activity, view);
                return;
            case 1:
                journeySetupViewActivity.onFromLocationClick(this.activity, view);
                return;
            case 2:
                journeySetupViewActivity.onToLocationClick(this.activity, view);
                return;
            // Any code other than 0, 1 or 2 lands here, so 3 and -1 both run the confirm handler.
            default:
                journeySetupViewActivity.onConfirmClick(this.activity, view);
                return;
        }
    }
}
