/*
 * Builds PaymentCodiPresenter instances by taking a view, interactor, router and string provider
 * from four Providers each time get() is called. The static create method only stores the
 * providers and resolves none of them. newInstance does the actual construction, so a caller that
 * already holds the four dependencies can skip the providers. No instance is cached, so every
 * get() call builds a new presenter and asks each provider again.
 */
package com.welranex.vinden.module.home.payment_codi.presenter;

import com.welranex.vinden.common.providers.StringResourceProvider;
import com.welranex.vinden.module.home.payment_codi.PaymentCodiContract;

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
public final class PaymentCodiPresenter_Factory implements Factory<PaymentCodiPresenter> {
  private final Provider<PaymentCodiContract.View> viewProvider;

  private final Provider<PaymentCodiContract.Interactor> interactorProvider;

  private final Provider<PaymentCodiContract.Router> routerProvider;

  private final Provider<StringResourceProvider> stringProvider;

  public PaymentCodiPresenter_Factory(Provider<PaymentCodiContract.View> viewProvider,
      Provider<PaymentCodiContract.Interactor> interactorProvider,
      Provider<PaymentCodiContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public PaymentCodiPresenter get() {
    // Providers are resolved in argument order: view, interactor, router, strings. A provider that
    // throws stops construction before any later provider is asked.
    return newInstance(viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get());
  }

  public static PaymentCodiPresenter_Factory create(Provider<PaymentCodiContract.View> viewProvider,
      Provider<PaymentCodiContract.Interactor> interactorProvider,
      Provider<PaymentCodiContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    return new PaymentCodiPresenter_Factory(viewProvider, interactorProvider, routerProvider, stringProvider);
  }

  public static PaymentCodiPresenter newInstance(PaymentCodiContract.View view,
      PaymentCodiContract.Interactor interactor, PaymentCodiContract.Router router,
      StringResourceProvider stringProvider) {
    return new PaymentCodiPresenter(view, interactor, router, stringProvider);
  }
}
