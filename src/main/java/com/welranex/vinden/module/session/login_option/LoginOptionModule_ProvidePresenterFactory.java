package com.welranex.vinden.module.session.login_option;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.module.session.login_option.interactor.LoginOptionInteractorInterface;
import com.welranex.vinden.module.session.login_option.presenter.LoginOptionPresenterInterface;
import com.welranex.vinden.module.session.login_option.router.LoginOptionNavigationInterface;
import com.welranex.vinden.module.session.login_option.view.LoginOptionViewInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The type Login option module provide presenter factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginOptionModule_ProvidePresenterFactory implements Factory<LoginOptionPresenterInterface> {
    private final LoginOptionModule module;

    /**
     * In this module the view binding is the LoginOptionActivity itself, so resolving it outside
     * that activity fails with ClassCastException.
     */
    private final Provider<LoginOptionViewInterface> viewProvider;

    private final Provider<LoginOptionInteractorInterface> interactorProvider;

    private final Provider<LoginOptionNavigationInterface> routerProvider;

    private final Provider<AppPreferences> prefProvider;

    /**
     * Instantiates a new Login option module provide presenter factory.
     *
     * @param module             the module
     * @param viewProvider       the view provider
     * @param interactorProvider the interactor provider
     * @param routerProvider     the router provider
     * @param prefProvider       the pref provider
     */
    public LoginOptionModule_ProvidePresenterFactory(LoginOptionModule module,
                                                     Provider<LoginOptionViewInterface> viewProvider,
                                                     Provider<LoginOptionInteractorInterface> interactorProvider,
                                                     Provider<LoginOptionNavigationInterface> routerProvider,
                                                     Provider<AppPreferences> prefProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
        this.prefProvider = prefProvider;
    }

    /**
     * Provide login presenter.
     *
     * @param module      the module
     * @param view        the view
     * @param iterator    the iterator
     * @param router      the router
     * @param preferences the preferences
     * @return the login presenter
     */
    public static LoginOptionPresenterInterface providePresenter(LoginOptionModule module,
                                                                 LoginOptionViewInterface view,
                                                                 LoginOptionInteractorInterface iterator,
                                                                 LoginOptionNavigationInterface router,
                                                                 AppPreferences preferences) {
        // Throws NullPointerException if providePresenter returns null, so a presenter is never
        // null.
        return Preconditions.checkNotNullFromProvides(module.providePresenter(view, iterator, router, preferences));
    }

    /**
     * Create login option module provide presenter factory.
     *
     * @param module             the module
     * @param viewProvider       the view provider
     * @param interactorProvider the interactor provider
     * @param routerProvider     the router provider
     * @param prefProvider       the pref provider
     * @return the login option module provide presenter factory
     */
    public static LoginOptionModule_ProvidePresenterFactory create(LoginOptionModule module,
                                                                   Provider<LoginOptionViewInterface> viewProvider,
                                                                   Provider<LoginOptionInteractorInterface> interactorProvider,
                                                                   Provider<LoginOptionNavigationInterface> routerProvider, Provider<AppPreferences> prefProvider) {
        return new LoginOptionModule_ProvidePresenterFactory(
                module, viewProvider, interactorProvider, routerProvider, prefProvider);
    }

    /**
     * Each call resolves the view, interactor, router and preferences in that order and builds a
     * new presenter. Nothing is cached here.
     */
    @Override
    public LoginOptionPresenterInterface get() {
        return providePresenter(module, viewProvider.get(), interactorProvider.get(),
                routerProvider.get(), prefProvider.get()
        );
    }
}
