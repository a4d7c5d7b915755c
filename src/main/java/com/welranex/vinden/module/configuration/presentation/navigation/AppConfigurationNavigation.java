/*
 * Leaves the app configuration screen by opening the configuration menu.
 */
package com.welranex.vinden.module.configuration.presentation.navigation;

import android.app.Activity;
import android.content.Intent;

import com.welranex.vinden.module.configuration.presentation.view.activity.ConfigurationActivity;

public class AppConfigurationNavigation implements AppConfigurationNavigationInterface {
    @Override
    public void goToConfiguration(Activity activity) {
        Intent intent = new Intent(activity, ConfigurationActivity.class);
        activity.startActivity(intent);
        // Finishing the caller keeps the app configuration screen off the back stack beneath the
        // menu.
        activity.finish();
    }
}
