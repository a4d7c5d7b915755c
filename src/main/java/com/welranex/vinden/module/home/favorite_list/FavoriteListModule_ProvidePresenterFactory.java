/*
 * Dagger factory for FavoriteListModule's providePresenter binding, which assembles the
 * favorites-list presenter from its view, interactor, router and a StringResourceProvider. Only
 * the providers are kept at construction and in create. get resolves all four in that order on
 * every call and hands them to the static providePresenter. That method delegates to the module
 * singleton and rejects a null result.
 */
package com.welranex.vinden.module.home.favorite_list;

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
    "rawtypes"
})
public final class FavoriteListModule_ProvidePresenterFactory implements Factory<FavoriteListContract.Presenter> {
  private final Provider<FavoriteListContract.View> viewProvider;

  private final Provider<FavoriteListContract.Interactor> interactorProvider;

  private final Provider<FavoriteListContract.Router> routerProvider;

  private final Provider<StringResourceProvider> stringProvider;

  public FavoriteListModule_ProvidePresenterFactory(Provider<FavoriteListContract.View> viewProvider,
      Provider<FavoriteListContract.Interactor> interactorProvider,
      Provider<FavoriteListContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public FavoriteListContract.Presenter get() {
    // The order follows the module method's parameters: view, interactor, router, then strings. A
    // provider that throws stops the presenter from being built.
    return providePresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get());
  }

  public static FavoriteListModule_ProvidePresenterFactory create(
      Provider<FavoriteListContract.View> viewProvider,
      Provider<FavoriteListContract.Interactor> interactorProvider,
      Provider<FavoriteListContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    return new FavoriteListModule_ProvidePresenterFactory(viewProvider, interactorProvider, routerProvider, stringProvider);
  }

  public static FavoriteListContract.Presenter providePresenter(FavoriteListContract.View view,
      FavoriteListContract.Interactor interactor, FavoriteListContract.Router router,
      StringResourceProvider stringResourceProvider) {
    // Any null the module returns becomes an exception here, so callers never receive a null
    // presenter.
    return Preconditions.checkNotNullFromProvides(FavoriteListModule.INSTANCE.providePresenter(view, interactor, router, stringResourceProvider));
  }
}
