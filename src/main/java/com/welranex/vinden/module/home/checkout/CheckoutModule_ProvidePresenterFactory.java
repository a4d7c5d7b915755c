/*
 * Supplies CheckoutContract.Presenter by resolving a view, an interactor, a router and a string
 * provider and handing them to CheckoutModule.INSTANCE.providePresenter. Building the presenter is
 * left to the module method, and the value it returns is checked for null before leaving this
 * class. get() repeats both the resolution and the module call on every invocation.
 */
package com.welranex.vinden.module.home.checkout;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CheckoutModule_ProvidePresenterFactory implements Factory<CheckoutContract.Presenter> {
  // The four Provider fields are only read in get(); none is resolved at construction.
  private final Provider<CheckoutContract.View> viewProvider;

  private final Provider<CheckoutContract.Interactor> interactorProvider;

  private final Provider<CheckoutContract.Router> routerProvider;

  private final Provider<StringResourceProvider> stringProvider;

  public CheckoutModule_ProvidePresenterFactory(Provider<CheckoutContract.View> viewProvider,
      Provider<CheckoutContract.Interactor> interactorProvider,
      Provider<CheckoutContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public CheckoutContract.Presenter get() {
    // Arguments are resolved left to right, view first. If any Provider throws, the later ones are
    // not asked and the module is not called.
    return providePresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get());
  }

  public static CheckoutModule_ProvidePresenterFactory create(
      Provider<CheckoutContract.View> viewProvider,
      Provider<CheckoutContract.Interactor> interactorProvider,
      Provider<CheckoutContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    return new CheckoutModule_ProvidePresenterFactory(viewProvider, interactorProvider, routerProvider, stringProvider);
  }

  public static CheckoutContract.Presenter providePresenter(CheckoutContract.View view,
      CheckoutContract.Interactor interactor, CheckoutContract.Router router,
      StringResourceProvider stringProvider) {
    // A null presenter from the module raises a NullPointerException here instead of reaching
    // callers of get().
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.providePresenter(view, interactor, router, stringProvider));
  }
}
