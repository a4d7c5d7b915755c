/*
 * Router for the settings screen that goes back to the configuration screen by launching
 * ConfigurationActivity from the given Activity through the ActivityLauncher helper.
 */
package com.welranex.vinden.module.configuration.app_configuration.router;

import android.app.Activity;

import com.welranex.vinden.module.configuration.configuration.view.ConfigurationActivity;

import com.welranex.vinden.helper.ActivityLauncher;

public class AppConfigurationNavigation implements AppConfigurationNavigationInterface {

    @Override
    public void goToConfiguration(Activity activity) {
        ActivityLauncher.launch(activity, ConfigurationActivity.class);
    }
}
