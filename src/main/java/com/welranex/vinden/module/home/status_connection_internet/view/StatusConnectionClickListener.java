package com.welranex.vinden.module.home.status_connection_internet.view;

import android.view.View;

/**
 * One listener class serves both buttons, and the action index chosen at construction picks the
 * handler.
 */
public final class StatusConnectionClickListener implements View.OnClickListener {
    public final int action;
    public final StatusConnectionInternetActivity activity;

    public StatusConnectionClickListener(StatusConnectionInternetActivity statusConnectionInternetActivity, int action) {
        this.action = action;
        this.activity = statusConnectionInternetActivity;
    }

    @Override
    public final void onClick(View view) {
        // Runs the work of the button selected by the action index: close goes on as with internet
        // (home or login), the other button checks the connection
        switch (this.action) {
            case 0:
                this.activity.setHasInternet(true);
                return;
            // Every action other than 0 lands here, not just 1.
            default:
                this.activity.getPresenter().validateConnectionNetwork();
                return;
        }
    }
}
