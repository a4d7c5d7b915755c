/*
 * Builds PinVerificationPresenter objects from four providers: the contract's View, Interactor and
 * Router, plus a StringResourceProvider. Each get() call reads one value from every provider and
 * constructs a new presenter through newInstance. The presenter is typed only against the
 * PinVerificationContract interfaces, so the bindings elsewhere decide which concrete view,
 * interactor and router it receives. The static create method is how the dependency graph obtains
 * this factory.
 */
package com.welranex.vinden.module.home.pin_verification.presenter;

import com.welranex.vinden.common.providers.StringResourceProvider;
import com.welranex.vinden.module.home.pin_verification.PinVerificationContract;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PinVerificationPresenter_Factory implements Factory<PinVerificationPresenter> {
  private final Provider<PinVerificationContract.View> viewProvider;

  private final Provider<PinVerificationContract.Interactor> interactorProvider;

  private final Provider<PinVerificationContract.Router> routerProvider;

  private final Provider<StringResourceProvider> stringProvider;

  public PinVerificationPresenter_Factory(Provider<PinVerificationContract.View> viewProvider,
      Provider<PinVerificationContract.Interactor> interactorProvider,
      Provider<PinVerificationContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public PinVerificationPresenter get() {
    // Provider order matches the constructor: view, interactor, router, strings. A failure in any
    // provider aborts before the presenter exists.
    return newInstance(viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get());
  }

  public static PinVerificationPresenter_Factory create(
      Provider<PinVerificationContract.View> viewProvider,
      Provider<PinVerificationContract.Interactor> interactorProvider,
      Provider<PinVerificationContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    return new PinVerificationPresenter_Factory(viewProvider, interactorProvider, routerProvider, stringProvider);
  }

  // Static construction path for callers that already hold all four dependencies. It makes no null
  // check, so nulls pass straight into the presenter constructor.
  public static PinVerificationPresenter newInstance(PinVerificationContract.View view,
      PinVerificationContract.Interactor interactor, PinVerificationContract.Router router,
      StringResourceProvider stringProvider) {
    return new PinVerificationPresenter(view, interactor, router, stringProvider);
  }
}
