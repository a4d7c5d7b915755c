/*
 * Dagger factory that builds AccountConfigurationPresenter from four providers, one per
 * constructor argument, in the constructor's order: view, interactor, navigation, preferences.
 * create wraps the providers in a factory. get asks each provider for a value on every call and
 * passes the four values to newInstance, which calls the presenter's constructor directly. Every
 * get call therefore yields a new presenter, and that presenter registers itself as the
 * interactor's listener.
 */
package com.welranex.vinden.module.session.account_configuration.presenter;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.module.session.account_configuration.interactor.AccountConfigurationInteractorInterface;
import com.welranex.vinden.module.session.account_configuration.router.AccountConfigurationNavigationInterface;
import com.welranex.vinden.module.session.account_configuration.view.AccountConfigurationViewInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AccountConfigurationPresenter_Factory implements Factory<AccountConfigurationPresenter> {
    private final Provider<AccountConfigurationViewInterface> viewProvider;

    private final Provider<AccountConfigurationInteractorInterface> iteratorProvider;

    private final Provider<AccountConfigurationNavigationInterface> navigationProvider;

    private final Provider<AppPreferences> prefProvider;

    public AccountConfigurationPresenter_Factory(
            Provider<AccountConfigurationViewInterface> viewProvider,
            Provider<AccountConfigurationInteractorInterface> iteratorProvider,
            Provider<AccountConfigurationNavigationInterface> navigationProvider,
            Provider<AppPreferences> prefProvider) {
        this.viewProvider = viewProvider;
        this.iteratorProvider = iteratorProvider;
        this.navigationProvider = navigationProvider;
        this.prefProvider = prefProvider;
    }

    @Override
    public AccountConfigurationPresenter get() {
        // The providers are read when get is called, not when the factory is created, so each
        // presenter takes the bindings current at that moment.
        return newInstance(viewProvider.get(), iteratorProvider.get(), navigationProvider.get(), prefProvider.get());
    }

    public static AccountConfigurationPresenter_Factory create(
            Provider<AccountConfigurationViewInterface> viewProvider,
            Provider<AccountConfigurationInteractorInterface> iteratorProvider,
            Provider<AccountConfigurationNavigationInterface> navigationProvider,
            Provider<AppPreferences> prefProvider) {
        return new AccountConfigurationPresenter_Factory(viewProvider, iteratorProvider, navigationProvider, prefProvider);
    }

    // Builds the presenter from ready values without any providers; the parameter names differ
    // from the constructor's, but the argument order matches it.
    public static AccountConfigurationPresenter newInstance(
            AccountConfigurationViewInterface view, AccountConfigurationInteractorInterface iterator,
            AccountConfigurationNavigationInterface navigator, AppPreferences preferences) {
        return new AccountConfigurationPresenter(view, iterator, navigator, preferences);
    }
}
