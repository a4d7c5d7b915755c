/*
 * Assembles RechargeStatusPresenter from the four collaborators in the recharge-status contract:
 * the view, the interactor, the router and a string resource provider. Each one is held as a
 * Provider and resolved only when get() runs, so lookups happen per construction and not when the
 * factory is made. The constructor and create() do the same wiring, and newInstance is the single
 * place that calls the presenter constructor.
 */
package com.welranex.vinden.module.home.recharge_status.presenter;

import com.welranex.vinden.common.providers.StringResourceProvider;
import com.welranex.vinden.module.home.recharge_status.RechargeStatusContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RechargeStatusPresenter_Factory implements Factory<RechargeStatusPresenter> {
  private final Provider<RechargeStatusContract.View> viewProvider;

  private final Provider<RechargeStatusContract.Interactor> interactorProvider;

  private final Provider<RechargeStatusContract.Router> routerProvider;

  private final Provider<StringResourceProvider> stringProvider;

  public RechargeStatusPresenter_Factory(Provider<RechargeStatusContract.View> viewProvider,
      Provider<RechargeStatusContract.Interactor> interactorProvider,
      Provider<RechargeStatusContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public RechargeStatusPresenter get() {
    // Resolves the four providers in the order the presenter constructor expects them (view,
    // interactor, router, strings), and returns a fresh presenter on each call.
    return newInstance(viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get());
  }

  public static RechargeStatusPresenter_Factory create(
      Provider<RechargeStatusContract.View> viewProvider,
      Provider<RechargeStatusContract.Interactor> interactorProvider,
      Provider<RechargeStatusContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    return new RechargeStatusPresenter_Factory(viewProvider, interactorProvider, routerProvider, stringProvider);
  }

  public static RechargeStatusPresenter newInstance(RechargeStatusContract.View view,
      RechargeStatusContract.Interactor interactor, RechargeStatusContract.Router router,
      StringResourceProvider stringResourceProvider) {
    return new RechargeStatusPresenter(view, interactor, router, stringResourceProvider);
  }
}
