/*
 * Opens the screens reachable from configuration, each started from the Activity passed in.
 * Account configuration uses an explicit intent carrying an integer extra and then finishes the
 * calling activity. App configuration and home go through ActivityLauncher.
 */
package com.welranex.vinden.module.configuration.configuration.router;

import android.app.Activity;
import android.content.Intent;

import com.welranex.vinden.module.configuration.app_configuration.view.AppConfigurationActivity;
import com.welranex.vinden.module.home.home.view.HomeActivity;
import com.welranex.vinden.module.session.account_configuration.view.AccountConfigurationActivity;

import com.welranex.vinden.helper.ActivityLauncher;

public class ConfigurationNavigation implements ConfigurationNavigationInterface {
    @Override
    public void goToAccountConfiguration(Activity activity) {
        Intent i = new Intent(activity, AccountConfigurationActivity.class);
        i.putExtra("modifyProfileOrigin", 900);
        activity.startActivity(i);
        // finish runs after startActivity, so this screen leaves the back stack and Back from
        // account configuration does not return to it.
        activity.finish();
    }

    @Override
    public void goToAppConfiguration(Activity activity) {
        ActivityLauncher.launch(activity, AppConfigurationActivity.class);
    }

    @Override
    public void goToHome(Activity activity) {
        ActivityLauncher.launch(activity, HomeActivity.class);
    }
}
