/*
 * Contract for leaving the emergency screen to home.
 */
package com.welranex.vinden.module.configuration.presentation.navigation;

import android.app.Activity;

public interface EmergencyNavigationInterface {
    void goToHome(Activity activity);
}
