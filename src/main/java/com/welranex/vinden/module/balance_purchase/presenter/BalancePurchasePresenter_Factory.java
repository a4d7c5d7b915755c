/*
 * Builds BalancePurchasePresenter objects for Dagger. The four providers are stored at
 * construction. On each get call, one value is taken from each provider and passed straight to the
 * presenter constructor, so every get builds a new presenter. create is the static entry the
 * component uses to make this factory. newInstance builds a presenter from four values the caller
 * already holds, with no providers involved.
 */
package com.welranex.vinden.module.balance_purchase.presenter;

import com.welranex.vinden.common.providers.StringResourceProvider;
import com.welranex.vinden.module.balance_purchase.BalancePurchaseContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BalancePurchasePresenter_Factory implements Factory<BalancePurchasePresenter> {
  private final Provider<BalancePurchaseContract.View> viewProvider;

  private final Provider<BalancePurchaseContract.Interactor> interactorProvider;

  private final Provider<BalancePurchaseContract.Router> routerProvider;

  private final Provider<StringResourceProvider> stringProvider;

  public BalancePurchasePresenter_Factory(Provider<BalancePurchaseContract.View> viewProvider,
      Provider<BalancePurchaseContract.Interactor> interactorProvider,
      Provider<BalancePurchaseContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public BalancePurchasePresenter get() {
    // Providers are read in constructor order: view, interactor, router, then strings. If any
    // provider throws, the build stops before a presenter exists.
    return newInstance(viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get());
  }

  public static BalancePurchasePresenter_Factory create(
      Provider<BalancePurchaseContract.View> viewProvider,
      Provider<BalancePurchaseContract.Interactor> interactorProvider,
      Provider<BalancePurchaseContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    return new BalancePurchasePresenter_Factory(viewProvider, interactorProvider, routerProvider, stringProvider);
  }

  public static BalancePurchasePresenter newInstance(BalancePurchaseContract.View view,
      BalancePurchaseContract.Interactor interactor, BalancePurchaseContract.Router router,
      StringResourceProvider stringProvider) {
    return new BalancePurchasePresenter(view, interactor, router, stringProvider);
  }
}
