/*
 * Assembles the transfer-balance Presenter from its View, Interactor, Router and
 * StringResourceProvider. get() resolves the four providers and passes the values to
 * TransferBalanceModule.INSTANCE.providePresenter. The static providePresenter lets callers that
 * already hold the values skip the providers. Of the factories here, only this one needs view,
 * interactor and router at once, so it is where the screen's parts meet.
 */
package com.welranex.vinden.module.home.transfer_balance;

import com.welranex.vinden.common.providers.StringResourceProvider;
import com.welranex.vinden.module.home.transfer_balance.TransferBalanceContract.Interactor;
import com.welranex.vinden.module.home.transfer_balance.TransferBalanceContract.Presenter;
import com.welranex.vinden.module.home.transfer_balance.TransferBalanceContract.Router;
import com.welranex.vinden.module.home.transfer_balance.TransferBalanceContract.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferBalanceModule_ProvidePresenterFactory implements Factory<Presenter> {
  /**
   * Each of the four providers is asked for a value on every get(), and none of the results is
   * kept.
   */
  private final Provider<View> viewProvider;

  private final Provider<Interactor> interactorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<StringResourceProvider> stringProvider;

  public TransferBalanceModule_ProvidePresenterFactory(Provider<View> viewProvider,
      Provider<Interactor> interactorProvider, Provider<Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public Presenter get() {
    // Arguments are evaluated left to right, so the view is obtained before the interactor, router
    // and strings. A provider that throws stops the later ones from being queried.
    return providePresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get());
  }

  public static TransferBalanceModule_ProvidePresenterFactory create(Provider<View> viewProvider,
      Provider<Interactor> interactorProvider, Provider<Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    return new TransferBalanceModule_ProvidePresenterFactory(viewProvider, interactorProvider, routerProvider, stringProvider);
  }

  public static Presenter providePresenter(View view, Interactor interactor, Router router,
      StringResourceProvider stringResourceProvider) {
    // checkNotNullFromProvides turns a null presenter from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(TransferBalanceModule.INSTANCE.providePresenter(view, interactor, router, stringResourceProvider));
  }
}
