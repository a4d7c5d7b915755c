/*
 * Sends the intro screen to the login-option or home screen by calling ActivityLauncher.launch
 * with the caller's activity and the target activity class.
 */
package com.welranex.vinden.module.session.intro.router;

import android.app.Activity;

import com.welranex.vinden.module.home.home.view.HomeActivity;
import com.welranex.vinden.module.session.login_option.view.LoginOptionActivity;

import com.welranex.vinden.helper.ActivityLauncher;

public class IntroNavigation implements IntroNavigationInterface {
    @Override
    public void goToLoginOptions(Activity activity) {
        ActivityLauncher.launch(activity, LoginOptionActivity.class);
    }

    @Override
    public void goToHome(Activity activity) {
        ActivityLauncher.launch(activity, HomeActivity.class);
    }
}
