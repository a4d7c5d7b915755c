package com.welranex.vinden.module.session.splash.router;

import android.app.Activity;

/**
 * Where the splash screen can lead. Takes the activity per call, so implementations need not keep
 * a screen reference.
 */
public interface SplashNavigationInterface {
    void goToHome(Activity activity);

    void goToIntro(Activity activity);

    void goToLoginOption(Activity activity);

    void goToMaintenance(Activity activity);
}
