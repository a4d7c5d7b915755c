/*
 * Assembles the PIN verification presenter from a view, interactor, router and string resources,
 * each taken from its own Provider, by calling PinVerificationModule.INSTANCE.providePresenter.
 * Unlike the payment presenter factory, which calls a constructor directly, this one leaves
 * construction to the module and checks the result for null before returning it. The sibling view
 * and router factories each derive their object from a PinVerificationActivity.
 */
package com.welranex.vinden.module.home.pin_verification;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PinVerificationModule_ProvidePresenterFactory implements Factory<PinVerificationContract.Presenter> {
  private final Provider<PinVerificationContract.View> viewProvider;

  private final Provider<PinVerificationContract.Interactor> interactorProvider;

  private final Provider<PinVerificationContract.Router> routerProvider;

  private final Provider<StringResourceProvider> stringProvider;

  public PinVerificationModule_ProvidePresenterFactory(
      Provider<PinVerificationContract.View> viewProvider,
      Provider<PinVerificationContract.Interactor> interactorProvider,
      Provider<PinVerificationContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public PinVerificationContract.Presenter get() {
    // All four providers are resolved on every call, in argument order. No presenter is cached
    // here, so each get() returns whatever the module builds or hands back for that call.
    return providePresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get());
  }

  public static PinVerificationModule_ProvidePresenterFactory create(
      Provider<PinVerificationContract.View> viewProvider,
      Provider<PinVerificationContract.Interactor> interactorProvider,
      Provider<PinVerificationContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    return new PinVerificationModule_ProvidePresenterFactory(viewProvider, interactorProvider, routerProvider, stringProvider);
  }

  public static PinVerificationContract.Presenter providePresenter(PinVerificationContract.View view,
      PinVerificationContract.Interactor interactor, PinVerificationContract.Router router,
      StringResourceProvider stringProvider) {
    // A null presenter from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(PinVerificationModule.INSTANCE.providePresenter(view, interactor, router, stringProvider));
  }
}
