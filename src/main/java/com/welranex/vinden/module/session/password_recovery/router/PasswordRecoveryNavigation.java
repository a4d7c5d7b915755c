/*
 * Navigation for the password recovery screen: goToLogin opens LoginOptionActivity from the given
 * activity through ActivityLauncher.
 */
package com.welranex.vinden.module.session.password_recovery.router;

import android.app.Activity;

import com.welranex.vinden.module.session.login_option.view.LoginOptionActivity;

import com.welranex.vinden.helper.ActivityLauncher;

public class PasswordRecoveryNavigation implements PasswordRecoveryNavigationInterface {
    @Override
    public void goToLogin(Activity activity) {
        ActivityLauncher.launch(activity, LoginOptionActivity.class);
    }

}
