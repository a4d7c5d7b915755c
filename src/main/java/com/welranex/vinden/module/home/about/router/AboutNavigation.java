package com.welranex.vinden.module.home.about.router;

import android.app.Activity;

import com.welranex.vinden.module.home.home.view.HomeActivity;

import kotlin.collections.unsigned.a_2;

public class AboutNavigation implements AboutNavigationInterface {
    @Override
    public void goToHome(Activity activity) {
        // The home target is HomeActivity, and the caller's Activity is passed along.
        a_2.t(activity, HomeActivity.class);
    }
}
