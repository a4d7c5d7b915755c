/*
 * Router for the emergency screen. Its only route hands the given activity and HomeActivity to
 * ActivityLauncher to open the home screen.
 */
package com.welranex.vinden.module.configuration.emergency.router;

import android.app.Activity;

import com.welranex.vinden.module.home.home.view.HomeActivity;

import com.welranex.vinden.helper.ActivityLauncher;

public class EmergencyNavigation implements EmergencyNavigationInterface {
    @Override
    public void goToHome(Activity activity) {
        ActivityLauncher.launch(activity, HomeActivity.class);
    }
}
