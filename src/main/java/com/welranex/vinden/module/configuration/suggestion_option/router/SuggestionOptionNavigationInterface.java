/*
 * Navigation contract where each method receives the Activity used as launch context.
 * goToSuggestionBox also carries the suggestion type.
 */
package com.welranex.vinden.module.configuration.suggestion_option.router;

import android.app.Activity;

public interface SuggestionOptionNavigationInterface {
    public void goToHome(Activity activity);

    public void goToSuggestionBox(Activity activity, int suggestionType);
}
