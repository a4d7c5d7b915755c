/*
 * Assembles BalanceContract.Presenter, the end of the balance dependency chain. The view and
 * router come from factories built on BalancesActivity, and the interactor comes from the data
 * manager path. Two further inputs are a TopUpBalanceContract.Interactor from the home top-up
 * module and a StringResourceProvider. get() resolves all five providers and passes them to
 * BalanceModule.providePresenter.
 */
package com.welranex.vinden.module.balance;

import com.welranex.vinden.common.providers.StringResourceProvider;
import com.welranex.vinden.module.home.top_up_balance.TopUpBalanceContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BalanceModule_ProvidePresenterFactory implements Factory<BalanceContract.Presenter> {
  private final Provider<BalanceContract.View> viewProvider;

  private final Provider<BalanceContract.Interactor> interactorProvider;

  /**
   * Kept apart from interactorProvider even though both are interactors, because they are
   * different contract types.
   */
  private final Provider<TopUpBalanceContract.Interactor> interactorRechargeProvider;

  private final Provider<BalanceContract.Router> routerProvider;

  private final Provider<StringResourceProvider> stringProvider;

  public BalanceModule_ProvidePresenterFactory(Provider<BalanceContract.View> viewProvider,
      Provider<BalanceContract.Interactor> interactorProvider,
      Provider<TopUpBalanceContract.Interactor> interactorRechargeProvider,
      Provider<BalanceContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.interactorRechargeProvider = interactorRechargeProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public BalanceContract.Presenter get() {
    // Providers are resolved in the order view, interactor, top-up interactor, router, strings; an
    // exception from one leaves the later ones unasked.
    return providePresenter(viewProvider.get(), interactorProvider.get(), interactorRechargeProvider.get(), routerProvider.get(), stringProvider.get());
  }

  public static BalanceModule_ProvidePresenterFactory create(
      Provider<BalanceContract.View> viewProvider,
      Provider<BalanceContract.Interactor> interactorProvider,
      Provider<TopUpBalanceContract.Interactor> interactorRechargeProvider,
      Provider<BalanceContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    return new BalanceModule_ProvidePresenterFactory(viewProvider, interactorProvider, interactorRechargeProvider, routerProvider, stringProvider);
  }

  public static BalanceContract.Presenter providePresenter(BalanceContract.View view,
      BalanceContract.Interactor interactor, TopUpBalanceContract.Interactor interactorRecharge,
      BalanceContract.Router router, StringResourceProvider stringProvider) {
    // A null from the module is turned into a NullPointerException, so the presenter handed out is
    // never null.
    return Preconditions.checkNotNullFromProvides(BalanceModule.INSTANCE.providePresenter(view, interactor, interactorRecharge, router, stringProvider));
  }
}
