/*
 * Supplies LocationPresenter instances to Dagger from four providers: the contract's view,
 * interactor and router, plus a StringResourceProvider. Each get() takes one value from every
 * provider and hands them to newInstance, and the factory never keeps a built presenter. View,
 * interactor and router are requested through the LocationContract interfaces, so their concrete
 * classes depend on how the graph binds those interfaces.
 */
package com.welranex.vinden.module.home.location.presenter;

import com.welranex.vinden.common.providers.StringResourceProvider;
import com.welranex.vinden.module.home.location.LocationContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationPresenter_Factory implements Factory<LocationPresenter> {
  private final Provider<LocationContract.View> viewProvider;

  private final Provider<LocationContract.Interactor> interactorProvider;

  private final Provider<LocationContract.Router> routerProvider;

  private final Provider<StringResourceProvider> stringProvider;

  public LocationPresenter_Factory(Provider<LocationContract.View> viewProvider,
      Provider<LocationContract.Interactor> interactorProvider,
      Provider<LocationContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public LocationPresenter get() {
    // The four values are fetched left to right (view, interactor, router, strings), which is also
    // the order of the presenter constructor's parameters.
    return newInstance(viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get());
  }

  public static LocationPresenter_Factory create(Provider<LocationContract.View> viewProvider,
      Provider<LocationContract.Interactor> interactorProvider,
      Provider<LocationContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    return new LocationPresenter_Factory(viewProvider, interactorProvider, routerProvider, stringProvider);
  }

  /**
   * Static construction path for callers already holding all four dependencies; no provider is
   * consulted.
   */
  public static LocationPresenter newInstance(LocationContract.View view,
      LocationContract.Interactor interactor, LocationContract.Router router,
      StringResourceProvider stringProvider) {
    return new LocationPresenter(view, interactor, router, stringProvider);
  }
}
