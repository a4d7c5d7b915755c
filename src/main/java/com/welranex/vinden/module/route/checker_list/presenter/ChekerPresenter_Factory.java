/*
 * Builds ChekerPresenter instances for dependency injection, holding one provider for each of the
 * presenter's four constructor arguments: view, interactor, router and string resource provider.
 * get() asks every provider for a value at call time and hands the values to newInstance, which
 * calls the constructor directly. create() only wraps the providers and resolves nothing until
 * get() runs.
 */
package com.welranex.vinden.module.route.checker_list.presenter;

import com.welranex.vinden.common.providers.StringResourceProvider;
import com.welranex.vinden.module.route.checker_list.CheckerContract;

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
        "rawtypes"
})
public final class ChekerPresenter_Factory implements Factory<ChekerPresenter> {
  private final Provider<CheckerContract.View> viewProvider;

  private final Provider<CheckerContract.Interactor> interactorProvider;

  private final Provider<CheckerContract.Router> routerProvider;

  private final Provider<StringResourceProvider> stringProvider;

  public ChekerPresenter_Factory(Provider<CheckerContract.View> viewProvider,
      Provider<CheckerContract.Interactor> interactorProvider,
      Provider<CheckerContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public ChekerPresenter get() {
    // Each call resolves all four providers again, in constructor order, so whether the same view
    // or interactor is reused depends on how those providers are bound.
    return newInstance(viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get());
  }

  public static ChekerPresenter_Factory create(Provider<CheckerContract.View> viewProvider,
      Provider<CheckerContract.Interactor> interactorProvider,
      Provider<CheckerContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    return new ChekerPresenter_Factory(viewProvider, interactorProvider, routerProvider, stringProvider);
  }

  // Static so that callers already holding the resolved values can build a presenter without a
  // factory instance.
  public static ChekerPresenter newInstance(CheckerContract.View view,
      CheckerContract.Interactor interactor, CheckerContract.Router router,
      StringResourceProvider stringProvider) {
    return new ChekerPresenter(view, interactor, router, stringProvider);
  }
}
