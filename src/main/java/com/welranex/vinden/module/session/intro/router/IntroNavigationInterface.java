/*
 * Names the intro screen's two exits, each started from an activity the caller supplies.
 */
package com.welranex.vinden.module.session.intro.router;

import android.app.Activity;

public interface IntroNavigationInterface {
    void goToLoginOptions(Activity activity);
    void goToHome(Activity activity);
}
