/*
 * Hilt module, installed in the activity component, that wires the suggestion-option screen. It
 * casts the component's Activity to SuggestionOptionActivity and exposes that same object as the
 * view interface. It builds a fresh SuggestionOptionNavigation as the router and combines view and
 * router into a SuggestionOptionPresenter, so the presenter reaches the activity only through the
 * view interface.
 */
package com.welranex.vinden.module.configuration.suggestion_option;

import android.app.Activity;

import com.welranex.vinden.module.configuration.suggestion_option.presenter.SuggestionOptionPresenter;
import com.welranex.vinden.module.configuration.suggestion_option.presenter.SuggestionOptionPresenterInterface;
import com.welranex.vinden.module.configuration.suggestion_option.router.SuggestionOptionNavigation;
import com.welranex.vinden.module.configuration.suggestion_option.router.SuggestionOptionNavigationInterface;
import com.welranex.vinden.module.configuration.suggestion_option.view.SuggestionOptionActivity;
import com.welranex.vinden.module.configuration.suggestion_option.view.SuggestionOptionViewInterface;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@dagger.Module
@InstallIn(ActivityComponent.class)
public class SuggestionOptionModule {
    @Provides
    public SuggestionOptionActivity provideActivity(Activity activity) {
        // The cast throws ClassCastException if the activity in this component is not a
        // SuggestionOptionActivity.
        return ((SuggestionOptionActivity) activity);
    }

    @Provides
    public SuggestionOptionPresenterInterface providePresenter(SuggestionOptionViewInterface sovi, SuggestionOptionNavigationInterface soni) {
        return (new SuggestionOptionPresenter(sovi, soni));
    }

    /**
     * This method has no scope annotation, so each request for the router gets a new
     * SuggestionOptionNavigation.
     */
    @Provides
    public SuggestionOptionNavigationInterface provideRouter() {
        return (new SuggestionOptionNavigation());
    }

    @Provides
    public SuggestionOptionViewInterface provideView(SuggestionOptionActivity activity) {
        return (activity);
    }
}
