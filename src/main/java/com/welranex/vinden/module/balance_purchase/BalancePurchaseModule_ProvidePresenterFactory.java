/*
 * Assembles the BalancePurchaseContract.Presenter from four collaborators: the view, the
 * interactor, the router and a StringResourceProvider. Each get() reads all four Providers and
 * passes the results to the static providePresenter, which delegates to
 * BalancePurchaseModule.INSTANCE and refuses a null return. The factory stores only Providers, so
 * how many presenter instances exist depends on how often get() is called.
 */
package com.welranex.vinden.module.balance_purchase;

import com.welranex.vinden.common.providers.StringResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class BalancePurchaseModule_ProvidePresenterFactory implements Factory<BalancePurchaseContract.Presenter> {
  private final Provider<BalancePurchaseContract.View> viewProvider;

  private final Provider<BalancePurchaseContract.Interactor> interactorProvider;

  private final Provider<BalancePurchaseContract.Router> routerProvider;

  private final Provider<StringResourceProvider> stringProvider;

  public BalancePurchaseModule_ProvidePresenterFactory(Provider<BalancePurchaseContract.View> viewProvider,
      Provider<BalancePurchaseContract.Interactor> interactorProvider,
      Provider<BalancePurchaseContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public BalancePurchaseContract.Presenter get() {
    // Arguments are evaluated left to right, so the view Provider is read first and the
    // StringResourceProvider last; an exception from one skips those after it.
    return providePresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get());
  }

  public static BalancePurchaseModule_ProvidePresenterFactory create(
      Provider<BalancePurchaseContract.View> viewProvider,
      Provider<BalancePurchaseContract.Interactor> interactorProvider,
      Provider<BalancePurchaseContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    return new BalancePurchaseModule_ProvidePresenterFactory(viewProvider, interactorProvider, routerProvider, stringProvider);
  }

  public static BalancePurchaseContract.Presenter providePresenter(
      BalancePurchaseContract.View view, BalancePurchaseContract.Interactor interactor,
      BalancePurchaseContract.Router router, StringResourceProvider stringProvider) {
    // The null check ensures that a presenter missing from the module surfaces as a
    // NullPointerException at injection time, not later when it is first used.
    return Preconditions.checkNotNullFromProvides(BalancePurchaseModule.INSTANCE.providePresenter(view, interactor, router, stringProvider));
  }
}
