/*
 * Turns the suggestion option screen's choices into navigation calls and passes the view's
 * Activity along as context. It keeps no state other than the view and the navigator it was built
 * with.
 */
package com.welranex.vinden.module.configuration.presentation.presenter;

import com.welranex.vinden.module.configuration.presentation.navigation.SuggestionOptionNavigationInterface;
import com.welranex.vinden.module.configuration.presentation.view.activity.SuggestionOptionViewInterface;

public class SuggestionOptionPresenter implements SuggestionOptionPresenterInterface {

    private final SuggestionOptionViewInterface view;
    private final SuggestionOptionNavigationInterface navigation;

    public SuggestionOptionPresenter(SuggestionOptionViewInterface view, SuggestionOptionNavigationInterface navigation) {
        this.view = view;
        this.navigation = navigation;
    }

    @Override
    public void goToHome() {
        navigation.goToHome(view.getActivity());
    }

    @Override
    public void goToSuggestionBox(int suggestionType) {
        navigation.goToSuggestionBox(view.getActivity(), suggestionType);
    }
}
