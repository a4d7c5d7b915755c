/*
 * Actions the screen can trigger: go home, or open the suggestion box for a given type.
 */
package com.welranex.vinden.module.configuration.suggestion_option.presenter;

public interface SuggestionOptionPresenterInterface {
    public void goToHome();

    public void goToSuggestionBox(int suggestionType);
}
