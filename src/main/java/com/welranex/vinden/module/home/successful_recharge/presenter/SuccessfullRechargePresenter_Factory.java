/*
 * Builds SuccessfullRechargePresenter objects for Dagger from four providers: the screen's view,
 * interactor, router and a string resource source. The constructor only stores the providers, and
 * nothing is resolved until get runs. get asks each provider in turn and passes the results to
 * newInstance. No scope is applied here, so every get call yields a new presenter built from
 * whatever the providers return at that moment.
 */
package com.welranex.vinden.module.home.successful_recharge.presenter;

import com.welranex.vinden.common.providers.StringResourceProvider;
import com.welranex.vinden.module.home.successful_recharge.SuccessfulRechargeContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuccessfullRechargePresenter_Factory implements Factory<SuccessfullRechargePresenter> {
  private final Provider<SuccessfulRechargeContract.View> viewProvider;

  private final Provider<SuccessfulRechargeContract.Interactor> interactorProvider;

  private final Provider<SuccessfulRechargeContract.Router> routerProvider;

  private final Provider<StringResourceProvider> stringProvider;

  public SuccessfullRechargePresenter_Factory(
      Provider<SuccessfulRechargeContract.View> viewProvider,
      Provider<SuccessfulRechargeContract.Interactor> interactorProvider,
      Provider<SuccessfulRechargeContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public SuccessfullRechargePresenter get() {
    // Providers are queried in argument order: view, interactor, router, strings. A provider that
    // throws stops the later ones from being called.
    return newInstance(viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get());
  }

  public static SuccessfullRechargePresenter_Factory create(
      Provider<SuccessfulRechargeContract.View> viewProvider,
      Provider<SuccessfulRechargeContract.Interactor> interactorProvider,
      Provider<SuccessfulRechargeContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    return new SuccessfullRechargePresenter_Factory(viewProvider, interactorProvider, routerProvider, stringProvider);
  }

  /**
   * Static entry point that skips the providers, so callers that already hold all four objects can
   * construct the presenter directly.
   */
  public static SuccessfullRechargePresenter newInstance(SuccessfulRechargeContract.View view,
      SuccessfulRechargeContract.Interactor interactor, SuccessfulRechargeContract.Router router,
      StringResourceProvider stringResourceProvider) {
    return new SuccessfullRechargePresenter(view, interactor, router, stringResourceProvider);
  }
}
