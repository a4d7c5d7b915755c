/*
 * Lists the screen's two exits: go home, or open the suggestion box for a given type.
 */
package com.welranex.vinden.module.configuration.presentation.presenter;

public interface SuggestionOptionPresenterInterface {

    void goToHome();

    void goToSuggestionBox(int suggestionType);
}
