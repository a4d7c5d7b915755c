/*
 * Handles taps on a row of ConfigurationActivity. Action 0 opens account configuration, and any
 * other value opens app configuration, through the activity's static click methods.
 */
package com.welranex.vinden.module.configuration.configuration.view;

import android.view.View;

public final class ConfigurationClickListener implements View.OnClickListener {
    public final int action;
    public final ConfigurationActivity activity;

    public ConfigurationClickListener(ConfigurationActivity configurationActivity, int i) {
        this.action = i;
        this.activity = configurationActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched explicitly; initView passes 1 for the app row, but any non-zero value
        // takes the default branch.
        switch (this.action) {
            case 0:
                ConfigurationActivity.onAccountConfigClicked(this.activity, view);
                break;
            default:
                ConfigurationActivity.onAppConfigClicked(this.activity, view);
                break;
        }
    }
}
