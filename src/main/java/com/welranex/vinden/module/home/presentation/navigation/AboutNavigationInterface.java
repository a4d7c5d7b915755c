/*
 * Declares the single navigation step the about presenter relies on.
 */
package com.welranex.vinden.module.home.presentation.navigation;

import android.app.Activity;

public interface AboutNavigationInterface {

    void goToHome(Activity activity);
}
