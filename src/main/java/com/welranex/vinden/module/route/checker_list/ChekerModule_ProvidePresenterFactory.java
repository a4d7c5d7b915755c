/*
 * Assembles the checker-list presenter from four collaborators: the view, the interactor, the
 * router and a string resource provider. Each get() asks all four providers, in that order, and
 * hands the results to the module's providePresenter. That method must return a non-null presenter
 * or the call throws.
 */
package com.welranex.vinden.module.route.checker_list;

import com.welranex.vinden.common.providers.StringResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChekerModule_ProvidePresenterFactory implements Factory<CheckerContract.Presenter> {
    /**
     * Held as a Provider rather than an instance, so the view is looked up only when get() runs,
     * not when the factory is built.
     */
    private final Provider<CheckerContract.View> viewProvider;

    private final Provider<CheckerContract.Interactor> interactorProvider;

    private final Provider<CheckerContract.Router> routerProvider;

    private final Provider<StringResourceProvider> stringProvider;

    public ChekerModule_ProvidePresenterFactory(Provider<CheckerContract.View> viewProvider,
                                                Provider<CheckerContract.Interactor> interactorProvider,
                                                Provider<CheckerContract.Router> routerProvider,
                                                Provider<StringResourceProvider> stringProvider) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
        this.routerProvider = routerProvider;
        this.stringProvider = stringProvider;
    }

    @Override
    public CheckerContract.Presenter get() {
        // Arguments are evaluated left to right. If the view provider fails, the interactor,
        // router and string providers are never called.
        return providePresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get());
    }

    public static ChekerModule_ProvidePresenterFactory create(
            Provider<CheckerContract.View> viewProvider,
            Provider<CheckerContract.Interactor> interactorProvider,
            Provider<CheckerContract.Router> routerProvider,
            Provider<StringResourceProvider> stringProvider) {
        return new ChekerModule_ProvidePresenterFactory(viewProvider, interactorProvider, routerProvider, stringProvider);
    }

    /**
     * Lets callers build a presenter from objects they already hold, without creating a factory.
     * It applies the same non-null check as get().
     */
    public static CheckerContract.Presenter providePresenter(CheckerContract.View view, CheckerContract.Interactor interactor, CheckerContract.Router router, StringResourceProvider stringProvider) {
        return Preconditions.checkNotNullFromProvides(ChekerModule.INSTANCE.providePresenter(view, interactor, router, stringProvider));
    }
}
