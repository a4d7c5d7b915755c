/*
 * Router contract: each method starts a destination screen from the given Activity, keeping intent
 * handling out of the presenter.
 */
package com.welranex.vinden.module.configuration.configuration.router;

import android.app.Activity;

public interface ConfigurationNavigationInterface {
    void goToAccountConfiguration(Activity activity);
    void goToAppConfiguration(Activity activity);
    void goToHome(Activity activity);
}
