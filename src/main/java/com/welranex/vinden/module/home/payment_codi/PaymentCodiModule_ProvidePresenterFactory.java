/*
 * Assembles the PaymentCodiContract.Presenter from four collaborators: the view, the interactor,
 * the router and a StringResourceProvider. get() resolves the providers in that order, then calls
 * providePresenter, which forwards them to PaymentCodiModule.INSTANCE and checks the result. The
 * view and router types it takes are the ones the view and router factories derive from the
 * PaymentCodiActivity, and the interactor type is the one built from the data manager.
 */
package com.welranex.vinden.module.home.payment_codi;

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
public final class PaymentCodiModule_ProvidePresenterFactory implements Factory<PaymentCodiContract.Presenter> {
  private final Provider<PaymentCodiContract.View> viewProvider;

  private final Provider<PaymentCodiContract.Interactor> interactorProvider;

  private final Provider<PaymentCodiContract.Router> routerProvider;

  private final Provider<StringResourceProvider> stringProvider;

  public PaymentCodiModule_ProvidePresenterFactory(Provider<PaymentCodiContract.View> viewProvider,
      Provider<PaymentCodiContract.Interactor> interactorProvider,
      Provider<PaymentCodiContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public PaymentCodiContract.Presenter get() {
    // All four providers are resolved before the module is called, so an exception from any of
    // them stops the presenter from being built.
    return providePresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get());
  }

  public static PaymentCodiModule_ProvidePresenterFactory create(
      Provider<PaymentCodiContract.View> viewProvider,
      Provider<PaymentCodiContract.Interactor> interactorProvider,
      Provider<PaymentCodiContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    return new PaymentCodiModule_ProvidePresenterFactory(viewProvider, interactorProvider, routerProvider, stringProvider);
  }

  /**
   * Static form for callers that already hold the four objects; a null from the module ends in a
   * NullPointerException here.
   */
  public static PaymentCodiContract.Presenter providePresenter(PaymentCodiContract.View view,
      PaymentCodiContract.Interactor interactor, PaymentCodiContract.Router router,
      StringResourceProvider stringResourceProvider) {
    return Preconditions.checkNotNullFromProvides(PaymentCodiModule.INSTANCE.providePresenter(view, interactor, router, stringResourceProvider));
  }
}
