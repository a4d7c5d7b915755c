/*
 * Dagger factory for FavoritePresenter, which combines the view, interactor and router of
 * FavoriteContract with a StringResourceProvider. The constructor and create only store the four
 * providers, so nothing is resolved until get runs. get resolves them in that order and passes the
 * results to newInstance, which calls the presenter constructor directly, so each call builds a
 * separate presenter.
 */
package com.welranex.vinden.module.home.favorite.presenter;

import com.welranex.vinden.common.providers.StringResourceProvider;
import com.welranex.vinden.module.home.favorite.FavoriteContract;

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
public final class FavoritePresenter_Factory implements Factory<FavoritePresenter> {
  private final Provider<FavoriteContract.View> viewProvider;

  private final Provider<FavoriteContract.Interactor> interactorProvider;

  private final Provider<FavoriteContract.Router> routerProvider;

  private final Provider<StringResourceProvider> stringProvider;

  public FavoritePresenter_Factory(Provider<FavoriteContract.View> viewProvider,
      Provider<FavoriteContract.Interactor> interactorProvider,
      Provider<FavoriteContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public FavoritePresenter get() {
    // The argument order must match the FavoritePresenter constructor: view, interactor, router,
    // then strings.
    return newInstance(viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get());
  }

  public static FavoritePresenter_Factory create(Provider<FavoriteContract.View> viewProvider,
      Provider<FavoriteContract.Interactor> interactorProvider,
      Provider<FavoriteContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    return new FavoritePresenter_Factory(viewProvider, interactorProvider, routerProvider, stringProvider);
  }

  // Lets callers that already hold the four collaborators build a presenter with no providers
  // involved.
  public static FavoritePresenter newInstance(FavoriteContract.View view,
      FavoriteContract.Interactor interactor, FavoriteContract.Router router,
      StringResourceProvider stringResourceProvider) {
    return new FavoritePresenter(view, interactor, router, stringResourceProvider);
  }
}
