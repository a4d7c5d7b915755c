/*
 * Supplies RechargeStatusContract.Presenter from four providers: View, Interactor, Router and a
 * StringResourceProvider. Each get() call reads all four and hands them to
 * RechargeStatusModule.INSTANCE.providePresenter. The result is null-checked before it is
 * returned. The Interactor it receives comes from whatever binding provides that type, such as
 * RechargeStatusModule_ProvideInteractorFactory.
 */
package com.welranex.vinden.module.home.recharge_status;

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
    "cast"
})
public final class RechargeStatusModule_ProvidePresenterFactory implements Factory<RechargeStatusContract.Presenter> {
  private final Provider<RechargeStatusContract.View> viewProvider;

  private final Provider<RechargeStatusContract.Interactor> interactorProvider;

  private final Provider<RechargeStatusContract.Router> routerProvider;

  private final Provider<StringResourceProvider> stringProvider;

  public RechargeStatusModule_ProvidePresenterFactory(
      Provider<RechargeStatusContract.View> viewProvider,
      Provider<RechargeStatusContract.Interactor> interactorProvider,
      Provider<RechargeStatusContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public RechargeStatusContract.Presenter get() {
    // Providers are read in the module method's parameter order. Any provider failure prevents the
    // presenter from being built.
    return providePresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get());
  }

  public static RechargeStatusModule_ProvidePresenterFactory create(
      Provider<RechargeStatusContract.View> viewProvider,
      Provider<RechargeStatusContract.Interactor> interactorProvider,
      Provider<RechargeStatusContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    return new RechargeStatusModule_ProvidePresenterFactory(viewProvider, interactorProvider, routerProvider, stringProvider);
  }

  public static RechargeStatusContract.Presenter providePresenter(RechargeStatusContract.View view,
      RechargeStatusContract.Interactor interactor, RechargeStatusContract.Router router,
      StringResourceProvider stringProvider) {
    // The module method chooses the presenter implementation, and a null result throws here.
    return Preconditions.checkNotNullFromProvides(RechargeStatusModule.INSTANCE.providePresenter(view, interactor, router, stringProvider));
  }
}
