/*
 * Presenter for the suggestion-option screen that turns user choices into navigation. Each method
 * fetches the Activity from the view and hands it, along with any suggestion type, to the router,
 * which starts the target screen.
 */
package com.welranex.vinden.module.configuration.suggestion_option.presenter;

import com.welranex.vinden.module.configuration.suggestion_option.router.SuggestionOptionNavigationInterface;
import com.welranex.vinden.module.configuration.suggestion_option.view.SuggestionOptionViewInterface;

import javax.inject.Inject;

public class SuggestionOptionPresenter implements SuggestionOptionPresenterInterface {
    private final SuggestionOptionViewInterface view;
    private final SuggestionOptionNavigationInterface navigation;

    @Inject
    public SuggestionOptionPresenter(SuggestionOptionViewInterface view, SuggestionOptionNavigationInterface navigation) {
        this.view = view;
        this.navigation = navigation;
    }

    @Override
    public void goToHome() {
        // The activity is read from the view at call time rather than stored in the presenter.
        this.navigation.goToHome(this.view.getActivity());
    }

    @Override
    public void goToSuggestionBox(int suggestionType) {
        this.navigation.goToSuggestionBox(this.view.getActivity(), suggestionType);
    }
}
