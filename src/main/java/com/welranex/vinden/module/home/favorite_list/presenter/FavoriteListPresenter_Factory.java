/*
 * Creates FavoriteListPresenter objects for Dagger from four providers: the contract's View,
 * Interactor and Router, plus a string resource provider. create holds the providers, and get
 * resolves each one on demand and hands the values to newInstance, which calls the presenter
 * constructor. The presenter thus sees its view, interactor and router only as contract
 * interfaces, and nothing is kept here between get calls.
 */
package com.welranex.vinden.module.home.favorite_list.presenter;

import com.welranex.vinden.common.providers.StringResourceProvider;
import com.welranex.vinden.module.home.favorite_list.FavoriteListContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoriteListPresenter_Factory implements Factory<FavoriteListPresenter> {
  private final Provider<FavoriteListContract.View> viewProvider;

  private final Provider<FavoriteListContract.Interactor> interactorProvider;

  private final Provider<FavoriteListContract.Router> routerProvider;

  private final Provider<StringResourceProvider> stringProvider;

  public FavoriteListPresenter_Factory(Provider<FavoriteListContract.View> viewProvider,
      Provider<FavoriteListContract.Interactor> interactorProvider,
      Provider<FavoriteListContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public FavoriteListPresenter get() {
    // Each provider is queried once per get call, so a fresh presenter is built with whatever the
    // providers return at that moment.
    return newInstance(viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get());
  }

  public static FavoriteListPresenter_Factory create(
      Provider<FavoriteListContract.View> viewProvider,
      Provider<FavoriteListContract.Interactor> interactorProvider,
      Provider<FavoriteListContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    return new FavoriteListPresenter_Factory(viewProvider, interactorProvider, routerProvider, stringProvider);
  }

  /**
   * Lets callers build a presenter from values already in hand without going through any provider.
   */
  public static FavoriteListPresenter newInstance(FavoriteListContract.View view,
      FavoriteListContract.Interactor interactor, FavoriteListContract.Router router,
      StringResourceProvider string) {
    return new FavoriteListPresenter(view, interactor, router, string);
  }
}
