/*
 * Routes the configuration menu to home, account configuration or app configuration. Each method
 * starts the target activity from the given one and then finishes the caller. The menu is
 * therefore never left on the back stack, and returning to it means starting it again.
 */
package com.welranex.vinden.module.configuration.presentation.navigation;

import android.app.Activity;
import android.content.Intent;

import com.welranex.vinden.module.configuration.presentation.view.activity.AppConfigurationActivity;
import com.welranex.vinden.module.home.presentation.view.activity.HomeActivity;
import com.welranex.vinden.module.session.presentation.view.activity.AccountConfigurationActivity;

public class ConfigurationNavigation implements ConfigurationNavigationInterface {
    @Override
    public void goToHome(Activity activity) {
        Intent intent = new Intent(activity, HomeActivity.class);
        activity.startActivity(intent);
        // finish runs after startActivity, so the caller closes only once the next screen has been
        // requested.
        activity.finish();
    }

    @Override
    public void goToAccountConfiguration(Activity activity) {
        Intent intent = new Intent(activity, AccountConfigurationActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void goToAppConfiguration(Activity activity) {
        Intent intent = new Intent(activity, AppConfigurationActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
