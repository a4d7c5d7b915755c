/*
 * Contract for leaving the app configuration screen from the given activity.
 */
package com.welranex.vinden.module.configuration.presentation.navigation;

import android.app.Activity;

public interface AppConfigurationNavigationInterface {
    void goToConfiguration(Activity activity);
}
