/*
 * Lets the presenter leave the screen without knowing which Activity comes next.
 */
package com.welranex.vinden.module.configuration.app_configuration.router;

import android.app.Activity;

public interface AppConfigurationNavigationInterface {
    void goToConfiguration(Activity activity);
}
