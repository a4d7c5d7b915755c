/*
 * Routing contract: leave the about screen for home, starting from a given Activity.
 */
package com.welranex.vinden.module.home.about.router;

import android.app.Activity;

public interface AboutNavigationInterface {
    void goToHome(Activity activity);
}
