/*
 * Gives Dagger a TopUpBalanceContract.Presenter by passing four dependencies (the view,
 * interactor, router and a string resource provider) to TopUpBalanceModule.providePresenter on its
 * INSTANCE. The providers are stored at construction and resolved only inside get, one call each
 * in argument order. The module's result must not be null, and checkNotNullFromProvides enforces
 * that at the moment of providing.
 */
package com.welranex.vinden.module.home.top_up_balance;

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
public final class TopUpBalanceModule_ProvidePresenterFactory implements Factory<TopUpBalanceContract.Presenter> {
  private final Provider<TopUpBalanceContract.View> viewProvider;

  private final Provider<TopUpBalanceContract.Interactor> interactorProvider;

  private final Provider<TopUpBalanceContract.Router> routerProvider;

  private final Provider<StringResourceProvider> stringProvider;

  public TopUpBalanceModule_ProvidePresenterFactory(Provider<TopUpBalanceContract.View> viewProvider,
      Provider<TopUpBalanceContract.Interactor> interactorProvider,
      Provider<TopUpBalanceContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public TopUpBalanceContract.Presenter get() {
    // Each call performs a new set of provider lookups. Whether the same view or interactor comes
    // back depends on how those providers are bound, not on this factory.
    return providePresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get());
  }

  public static TopUpBalanceModule_ProvidePresenterFactory create(
      Provider<TopUpBalanceContract.View> viewProvider,
      Provider<TopUpBalanceContract.Interactor> interactorProvider,
      Provider<TopUpBalanceContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    return new TopUpBalanceModule_ProvidePresenterFactory(viewProvider, interactorProvider, routerProvider, stringProvider);
  }

  public static TopUpBalanceContract.Presenter providePresenter(TopUpBalanceContract.View view,
      TopUpBalanceContract.Interactor interactor, TopUpBalanceContract.Router router,
      StringResourceProvider stringResourceProvider) {
    // Static path for callers that already hold all four dependencies. It bypasses the providers
    // but keeps the null check.
    return Preconditions.checkNotNullFromProvides(TopUpBalanceModule.INSTANCE.providePresenter(view, interactor, router, stringResourceProvider));
  }
}
