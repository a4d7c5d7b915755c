/*
 * Hilt module, installed in the activity component, that builds the suggestion box screen's
 * objects from the hosting activity and shared clients. The activity is cast to
 * SuggestionBoxActivity and then exposed as the view interface; the API client becomes a
 * suggestions gateway, which together with a DAO session and a context goes into the data manager,
 * and that goes into the interactor. The presenter receives the view, the interactor, a new
 * navigation object and a string resource provider. No method carries a scope annotation, so each
 * request runs the method again and builds a new object.
 */
package com.welranex.vinden.module.configuration.suggestion_box;

import android.app.Activity;
import android.content.Context;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.common.network.client.ApiClient;
import com.welranex.vinden.common.providers.StringResourceProvider;
import com.welranex.vinden.module.configuration.suggestion_box.data.SuggestionBoxDataManager;
import com.welranex.vinden.module.configuration.suggestion_box.data.SuggestionBoxDataManagerInterface;
import com.welranex.vinden.module.configuration.suggestion_box.interactor.SuggestionBoxInteractorInterface;
import com.welranex.vinden.module.configuration.suggestion_box.interactor.SuggestionBoxIterator;
import com.welranex.vinden.module.configuration.suggestion_box.presenter.SuggestionBoxPresenter;
import com.welranex.vinden.module.configuration.suggestion_box.presenter.SuggestionBoxPresenterInterface;
import com.welranex.vinden.module.configuration.suggestion_box.router.SuggestionBoxNavigation;
import com.welranex.vinden.module.configuration.suggestion_box.router.SuggestionBoxNavigationInterface;
import com.welranex.vinden.module.configuration.suggestion_box.view.SuggestionBoxActivity;
import com.welranex.vinden.module.configuration.suggestion_box.view.SuggestionBoxViewInterface;
import com.welranex.vinden.network.gateway.suggesitions.ISuggestionsGateway;
import com.welranex.vinden.network.gateway.suggesitions.SuggestionsGatewayImp;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@dagger.Module
@InstallIn(ActivityComponent.class)
public class SuggestionBoxModule {

    @Provides
    public SuggestionBoxViewInterface provide(SuggestionBoxActivity activity) {
        return activity;
    }

    /**
     * The cast succeeds only when the hosting activity is a SuggestionBoxActivity; any other
     * activity that requests these bindings gets a ClassCastException.
     */
    @Provides
    public SuggestionBoxActivity provideActivity(Activity activity) {
        return (SuggestionBoxActivity) activity;
    }

    @Provides
    public SuggestionBoxDataManagerInterface provideDataManager(DaoSessionClient daoSessionClient, ISuggestionsGateway gateway, Context context) {
        // The data manager receives the session object taken from the DaoSessionClient, not the
        // client itself.
        return new SuggestionBoxDataManager(daoSessionClient.session(), gateway, context);
    }

    @Provides
    public ISuggestionsGateway provideGateway(ApiClient apiClient) {
        return new SuggestionsGatewayImp(apiClient);
    }

    @Provides
    public SuggestionBoxInteractorInterface provideInteractor(SuggestionBoxDataManagerInterface sbdmi) {
        return new SuggestionBoxIterator(sbdmi);
    }

    @Provides
    public SuggestionBoxPresenterInterface providePresenter(SuggestionBoxViewInterface sbvi, SuggestionBoxInteractorInterface sbii, SuggestionBoxNavigationInterface sbni, StringResourceProvider stringResourceProvider) {
        return new SuggestionBoxPresenter(sbvi, sbii, sbni, stringResourceProvider);
    }

    @Provides
    public SuggestionBoxNavigationInterface provideRouter() {
        return new SuggestionBoxNavigation();
    }
}
