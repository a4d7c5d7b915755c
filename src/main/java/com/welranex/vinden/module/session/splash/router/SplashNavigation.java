/*
 * Each splash outcome becomes an Intent for its target screen, and all four go through one shared
 * helper that starts that screen and finishes the calling activity. The activity is passed in on
 * every call and is never kept in a field.
 */
package com.welranex.vinden.module.session.splash.router;

import android.app.Activity;
import android.content.Intent;

import com.welranex.vinden.helper.ConstantValuesHelper;
import com.welranex.vinden.module.home.home.view.HomeActivity;
import com.welranex.vinden.module.home.maintenance.MaintenanceActivity;
import com.welranex.vinden.module.session.intro.view.IntroActivity;
import com.welranex.vinden.module.session.login_option.view.LoginOptionActivity;

/**
 * Starts the screen the splash leads to and closes the splash. Home is told it comes from the splash,
 * so it checks the route version.
 */
public class SplashNavigation implements SplashNavigationInterface {

    /**
     * Finishing right after starting takes the splash off the back stack, so Back from the new
     * screen does not return to it.
     */
    private void open(Activity activity, Intent intent) {
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void goToHome(Activity activity) {
        // Of the four targets, only home gets an extra, a homeOrigin flag set to the splash origin
        // value. Intro, login options and maintenance start with plain Intents.
        open(activity, new Intent(activity, HomeActivity.class).putExtra("homeOrigin", ConstantValuesHelper.homeOrigin_splash));
    }

    @Override
    public void goToIntro(Activity activity) {
        open(activity, new Intent(activity, IntroActivity.class));
    }

    @Override
    public void goToLoginOption(Activity activity) {
        open(activity, new Intent(activity, LoginOptionActivity.class));
    }

    @Override
    public void goToMaintenance(Activity activity) {
        open(activity, new Intent(activity, MaintenanceActivity.class));
    }
}
