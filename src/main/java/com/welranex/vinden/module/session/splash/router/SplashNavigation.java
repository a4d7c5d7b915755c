package com.welranex.vinden.module.session.splash.router;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts the screen the splash leads to and closes the splash. Targets are named by class name,
 * so the splash does not depend on the screens it opens.
 */
public class SplashNavigation implements SplashNavigationInterface {
    static final String HOME = "com.welranex.vinden.module.home.home.view.HomeActivity";
    static final String INTRO = "com.welranex.vinden.module.session.intro.view.IntroActivity";
    static final String LOGIN_OPTION = "com.welranex.vinden.module.session.login_option.view.LoginOptionActivity";
    static final String MAINTENANCE = "com.welranex.vinden.module.home.maintenance.MaintenanceActivity";

    private void open(Activity activity, String screen) {
        activity.startActivity(new Intent().setClassName(activity, screen));
        activity.finish();
    }

    @Override
    public void goToHome(Activity activity) {
        open(activity, HOME);
    }

    @Override
    public void goToIntro(Activity activity) {
        open(activity, INTRO);
    }

    @Override
    public void goToLoginOption(Activity activity) {
        open(activity, LOGIN_OPTION);
    }

    @Override
    public void goToMaintenance(Activity activity) {
        open(activity, MAINTENANCE);
    }
}
