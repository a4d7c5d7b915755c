package com.welranex.vinden.module.configuration.app_configuration.router;

import android.app.Activity;

import com.welranex.vinden.module.configuration.configuration.view.ConfigurationActivity;

import kotlin.collections.unsigned.a_2;

public class AppConfigurationNavigation implements AppConfigurationNavigationInterface {

    @Override
    public void goToConfiguration(Activity activity) {
        // Passes the current activity and the ConfigurationActivity class to a_2.t. Nothing here
        // finishes the current screen.
        a_2.t(activity, ConfigurationActivity.class);
    }
}
