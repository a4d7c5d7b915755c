/*
 * Produces CheckoutPresenter objects for Dagger from the checkout contract's view, interactor and
 * router plus a StringResourceProvider. The four providers are captured at construction. Each
 * get() resolves them in view, interactor, router, string order and forwards them to newInstance,
 * which calls the presenter constructor with the same argument order.
 */
package com.welranex.vinden.module.home.checkout.presenter;

import com.welranex.vinden.common.providers.StringResourceProvider;
import com.welranex.vinden.module.home.checkout.CheckoutContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutPresenter_Factory implements Factory<CheckoutPresenter> {
  /**
   * The view, interactor and router are held as contract interfaces, so the presenter depends only
   * on what the CheckoutContract bindings supply, not on concrete classes.
   */
  private final Provider<CheckoutContract.View> viewProvider;

  private final Provider<CheckoutContract.Interactor> interactorProvider;

  private final Provider<CheckoutContract.Router> routerProvider;

  private final Provider<StringResourceProvider> stringProvider;

  public CheckoutPresenter_Factory(Provider<CheckoutContract.View> viewProvider,
      Provider<CheckoutContract.Interactor> interactorProvider,
      Provider<CheckoutContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public CheckoutPresenter get() {
    // Each call resolves all four providers and builds a new presenter, because this class holds
    // no instance between calls.
    return newInstance(viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get());
  }

  public static CheckoutPresenter_Factory create(Provider<CheckoutContract.View> viewProvider,
      Provider<CheckoutContract.Interactor> interactorProvider,
      Provider<CheckoutContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    return new CheckoutPresenter_Factory(viewProvider, interactorProvider, routerProvider, stringProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build a presenter without going through
   * any provider.
   */
  public static CheckoutPresenter newInstance(CheckoutContract.View view,
      CheckoutContract.Interactor interactor, CheckoutContract.Router router,
      StringResourceProvider stringProvider) {
    return new CheckoutPresenter(view, interactor, router, stringProvider);
  }
}
