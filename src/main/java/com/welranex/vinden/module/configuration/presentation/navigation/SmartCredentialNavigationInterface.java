/*
 * Contract for leaving the smart credential screen to home.
 */
package com.welranex.vinden.module.configuration.presentation.navigation;

import android.app.Activity;

public interface SmartCredentialNavigationInterface {
    void goToHome(Activity activity);
}
