/*
 * Contract for leaving the suggestion form to the option screen.
 */
package com.welranex.vinden.module.configuration.presentation.navigation;

import android.app.Activity;

public interface SuggestionBoxNavigationInterface {
    void goToBack(Activity activity);
}
