/*
 * Provides the smart credential screen's way out to the home screen by launching HomeActivity from
 * whatever activity is passed in.
 */
package com.welranex.vinden.module.configuration.smart_credential.router;

import android.app.Activity;

import com.welranex.vinden.module.home.home.view.HomeActivity;

import com.welranex.vinden.helper.ActivityLauncher;

public class SmartCredentialNavigation implements SmartCredentialNavigationInterface {
    @Override
    public void goToHome(Activity activity) {
        ActivityLauncher.launch(activity, HomeActivity.class);
    }
}
