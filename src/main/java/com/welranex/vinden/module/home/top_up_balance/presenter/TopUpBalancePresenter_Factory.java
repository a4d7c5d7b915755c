/*
 * Creates TopUpBalancePresenter objects from four providers: the view, interactor and router
 * contract types plus a StringResourceProvider. The constructor only stores the providers. get()
 * resolves each one and hands the values to newInstance, which calls the presenter constructor in
 * the same view, interactor, router, string order. create wires the factory from providers, while
 * newInstance accepts ready values.
 */
package com.welranex.vinden.module.home.top_up_balance.presenter;

import com.welranex.vinden.common.providers.StringResourceProvider;
import com.welranex.vinden.module.home.top_up_balance.TopUpBalanceContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopUpBalancePresenter_Factory implements Factory<TopUpBalancePresenter> {
  private final Provider<TopUpBalanceContract.View> viewProvider;

  private final Provider<TopUpBalanceContract.Interactor> interactorProvider;

  private final Provider<TopUpBalanceContract.Router> routerProvider;

  private final Provider<StringResourceProvider> stringProvider;

  public TopUpBalancePresenter_Factory(Provider<TopUpBalanceContract.View> viewProvider,
      Provider<TopUpBalanceContract.Interactor> interactorProvider,
      Provider<TopUpBalanceContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public TopUpBalancePresenter get() {
    // The argument order must match newInstance. All four parameter types differ, so a swapped
    // argument fails to compile rather than wiring the wrong object.
    return newInstance(viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get());
  }

  public static TopUpBalancePresenter_Factory create(
      Provider<TopUpBalanceContract.View> viewProvider,
      Provider<TopUpBalanceContract.Interactor> interactorProvider,
      Provider<TopUpBalanceContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    return new TopUpBalancePresenter_Factory(viewProvider, interactorProvider, routerProvider, stringProvider);
  }

  public static TopUpBalancePresenter newInstance(TopUpBalanceContract.View view,
      TopUpBalanceContract.Interactor interactor, TopUpBalanceContract.Router router,
      StringResourceProvider string) {
    return new TopUpBalancePresenter(view, interactor, router, string);
  }
}
