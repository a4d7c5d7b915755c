/*
 * Builds a TransferBalancePresenter from four dependencies: a view, an interactor, a router and a
 * string resource provider. create stores one Provider for each dependency. Each get call then
 * asks all four Providers and passes the results to newInstance, which calls the presenter's
 * constructor. newInstance is also public and static, so code that already holds the four objects
 * can build a presenter without Providers. Nothing is cached, so every get call makes a new
 * presenter.
 */
package com.welranex.vinden.module.home.transfer_balance.presenter;

import com.welranex.vinden.common.providers.StringResourceProvider;
import com.welranex.vinden.module.home.transfer_balance.TransferBalanceContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferBalancePresenter_Factory implements Factory<TransferBalancePresenter> {
  /**
   * Providers are stored rather than resolved, so each dependency is looked up only when get runs
   * and again on every later call.
   */
  private final Provider<TransferBalanceContract.View> viewProvider;

  private final Provider<TransferBalanceContract.Interactor> interactorProvider;

  private final Provider<TransferBalanceContract.Router> routerProvider;

  private final Provider<StringResourceProvider> stringProvider;

  public TransferBalancePresenter_Factory(Provider<TransferBalanceContract.View> viewProvider,
      Provider<TransferBalanceContract.Interactor> interactorProvider,
      Provider<TransferBalanceContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public TransferBalancePresenter get() {
    // The Providers are asked in argument order (view, interactor, router, strings). If one
    // throws, the later ones are not asked and no presenter is built.
    return newInstance(viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get());
  }

  public static TransferBalancePresenter_Factory create(
      Provider<TransferBalanceContract.View> viewProvider,
      Provider<TransferBalanceContract.Interactor> interactorProvider,
      Provider<TransferBalanceContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    return new TransferBalancePresenter_Factory(viewProvider, interactorProvider, routerProvider, stringProvider);
  }

  public static TransferBalancePresenter newInstance(TransferBalanceContract.View view,
      TransferBalanceContract.Interactor interactor, TransferBalanceContract.Router router,
      StringResourceProvider stringProvider) {
    return new TransferBalancePresenter(view, interactor, router, stringProvider);
  }
}
