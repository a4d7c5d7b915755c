package com.welranex.vinden.module.session.intro.router;

import android.app.Activity;

import com.welranex.vinden.module.home.home.view.HomeActivity;
import com.welranex.vinden.module.session.login_option.view.LoginOptionActivity;

import kotlin.collections.unsigned.a_2;

/**
 * Stateless. The two routes differ only in the target activity class passed to the same helper.
 */
public class IntroNavigation implements IntroNavigationInterface {
    @Override
    public void goToLoginOptions(Activity activity) {
        a_2.t(activity, LoginOptionActivity.class);
    }

    @Override
    public void goToHome(Activity activity) {
        a_2.t(activity, HomeActivity.class);
    }
}
