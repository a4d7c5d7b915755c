/*
 * Contract for the three destinations reachable from the configuration menu, each taking the
 * current activity.
 */
package com.welranex.vinden.module.configuration.presentation.navigation;

import android.app.Activity;

public interface ConfigurationNavigationInterface {
    void goToHome(Activity activity);
    void goToAccountConfiguration(Activity activity);
    void goToAppConfiguration(Activity activity);
}
