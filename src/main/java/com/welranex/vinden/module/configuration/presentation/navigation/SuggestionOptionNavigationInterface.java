/*
 * Contract for the option screen's two exits; the form also takes the picked suggestion type.
 */
package com.welranex.vinden.module.configuration.presentation.navigation;

import android.app.Activity;

public interface SuggestionOptionNavigationInterface {
    void goToHome(Activity activity);
    void goToSuggestionBox(Activity activity, int suggestionType);
}
