/*
 * Dagger factory that builds the success screen's presenter. It resolves the view, interactor,
 * router and string resource provider from their providers and passes them to
 * SuccessfulRechargeModule's providePresenter. The static providePresenter lets callers supply the
 * four values directly. A null presenter throws a NullPointerException from
 * checkNotNullFromProvides.
 */
package com.welranex.vinden.module.home.successful_recharge;

import com.welranex.vinden.common.providers.StringResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class SuccessfulRechargeModule_ProvidePresenterFactory implements Factory<SuccessfulRechargeContract.Presenter> {
    private final Provider<SuccessfulRechargeContract.Interactor> interactorProvider;
    private final Provider<StringResourceProvider> stringProvider;
    private final Provider<SuccessfulRechargeContract.Router> routerProvider;
    private final Provider<SuccessfulRechargeContract.View> viewProvider;

    /**
     * The parameters come in the order view, interactor, router, strings, which differs from the
     * field order above. Swapping two providers of different types would not compile, but the
     * order must match create().
     */
    public SuccessfulRechargeModule_ProvidePresenterFactory(Provider<SuccessfulRechargeContract.View> provider, Provider<SuccessfulRechargeContract.Interactor> provider2, Provider<SuccessfulRechargeContract.Router> provider3, Provider<StringResourceProvider> provider4) {
        this.viewProvider = provider;
        this.interactorProvider = provider2;
        this.routerProvider = provider3;
        this.stringProvider = provider4;
    }

    public static SuccessfulRechargeModule_ProvidePresenterFactory create(Provider<SuccessfulRechargeContract.View> provider, Provider<SuccessfulRechargeContract.Interactor> provider2, Provider<SuccessfulRechargeContract.Router> provider3, Provider<StringResourceProvider> provider4) {
        return new SuccessfulRechargeModule_ProvidePresenterFactory(provider, provider2, provider3, provider4);
    }

    public static SuccessfulRechargeContract.Presenter providePresenter(SuccessfulRechargeContract.View view, SuccessfulRechargeContract.Interactor interactor, SuccessfulRechargeContract.Router router, StringResourceProvider stringResourceProvider) {
        return Preconditions.checkNotNullFromProvides(SuccessfulRechargeModule.INSTANCE.providePresenter(view, interactor, router, stringResourceProvider));
    }

    @Override
    public SuccessfulRechargeContract.Presenter get() {
        // All four providers are resolved on every call, in the order view, interactor, router,
        // strings. No caching happens here, so a new presenter is created per call unless the
        // binding is scoped elsewhere.
        return providePresenter(this.viewProvider.get(), this.interactorProvider.get(), this.routerProvider.get(), this.stringProvider.get());
    }
}
