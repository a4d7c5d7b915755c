/*
 * Routing contract for the emergency screen, which takes the activity to launch from.
 */
package com.welranex.vinden.module.configuration.emergency.router;

import android.app.Activity;

public interface EmergencyNavigationInterface {
    void goToHome(Activity activity);
}
