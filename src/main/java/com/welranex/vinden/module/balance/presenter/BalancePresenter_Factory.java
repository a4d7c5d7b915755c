/*
 * Dagger factory for BalancePresenter that holds five providers: the view, the balance interactor,
 * the top-up interactor, the router and the string resources. get() resolves each provider once,
 * in field order, and passes the values to newInstance, which calls the presenter constructor.
 * create() builds the factory from the same five providers. Every get() yields a new presenter, so
 * any sharing of one presenter between the activity and the adapter depends on how the component
 * scopes the binding, not on this class.
 */
package com.welranex.vinden.module.balance.presenter;

import com.welranex.vinden.common.providers.StringResourceProvider;
import com.welranex.vinden.module.balance.BalanceContract;
import com.welranex.vinden.module.home.top_up_balance.TopUpBalanceContract;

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
    "KotlinInternalInJava"
})
public final class BalancePresenter_Factory implements Factory<BalancePresenter> {
  private final Provider<BalanceContract.View> viewProvider;

  private final Provider<BalanceContract.Interactor> interactorProvider;

  // The presenter gets a second interactor from the top-up contract, kept apart from the balance
  // interactor above.
  private final Provider<TopUpBalanceContract.Interactor> interactorRechargeProvider;

  private final Provider<BalanceContract.Router> routerProvider;

  private final Provider<StringResourceProvider> stringProvider;

  public BalancePresenter_Factory(Provider<BalanceContract.View> viewProvider,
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
  public BalancePresenter get() {
    // Arguments follow the constructor order view, interactor, recharge interactor, router,
    // strings. The two interactor types differ, so swapping them would not compile.
    return newInstance(viewProvider.get(), interactorProvider.get(), interactorRechargeProvider.get(), routerProvider.get(), stringProvider.get());
  }

  public static BalancePresenter_Factory create(Provider<BalanceContract.View> viewProvider,
      Provider<BalanceContract.Interactor> interactorProvider,
      Provider<TopUpBalanceContract.Interactor> interactorRechargeProvider,
      Provider<BalanceContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    return new BalancePresenter_Factory(viewProvider, interactorProvider, interactorRechargeProvider, routerProvider, stringProvider);
  }

  public static BalancePresenter newInstance(BalanceContract.View view,
      BalanceContract.Interactor interactor, TopUpBalanceContract.Interactor interactorRecharge,
      BalanceContract.Router router, StringResourceProvider stringProvider) {
    return new BalancePresenter(view, interactor, interactorRecharge, router, stringProvider);
  }
}
