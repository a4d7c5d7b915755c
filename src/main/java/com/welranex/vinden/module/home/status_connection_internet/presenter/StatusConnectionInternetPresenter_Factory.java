/*
 * Creates a StatusConnectionInternetPresenter for Dagger by calling its constructor with a View,
 * an Interactor, a Router and a StringResourceProvider. The four dependencies are kept as
 * Providers and resolved only inside get(), which hands them to the static newInstance. Code that
 * already holds the four objects can also call newInstance directly. Unlike the module-based
 * presenter factory, this factory returns the constructor's result without a null check.
 */
package com.welranex.vinden.module.home.status_connection_internet.presenter;

import com.welranex.vinden.common.providers.StringResourceProvider;
import com.welranex.vinden.module.home.status_connection_internet.StatusConnectionInternetContract;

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
public final class StatusConnectionInternetPresenter_Factory implements Factory<StatusConnectionInternetPresenter> {
  private final Provider<StatusConnectionInternetContract.View> viewProvider;

  private final Provider<StatusConnectionInternetContract.Interactor> interactorProvider;

  private final Provider<StatusConnectionInternetContract.Router> routerProvider;

  private final Provider<StringResourceProvider> stringProvider;

  public StatusConnectionInternetPresenter_Factory(
      Provider<StatusConnectionInternetContract.View> viewProvider,
      Provider<StatusConnectionInternetContract.Interactor> interactorProvider,
      Provider<StatusConnectionInternetContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public StatusConnectionInternetPresenter get() {
    // Each call resolves all four providers from left to right and constructs a new presenter, so
    // repeated calls never share an instance through this class.
    return newInstance(viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get());
  }

  public static StatusConnectionInternetPresenter_Factory create(
      Provider<StatusConnectionInternetContract.View> viewProvider,
      Provider<StatusConnectionInternetContract.Interactor> interactorProvider,
      Provider<StatusConnectionInternetContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    return new StatusConnectionInternetPresenter_Factory(viewProvider, interactorProvider, routerProvider, stringProvider);
  }

  public static StatusConnectionInternetPresenter newInstance(
      StatusConnectionInternetContract.View view,
      StatusConnectionInternetContract.Interactor interactor,
      StatusConnectionInternetContract.Router router, StringResourceProvider stringProvider) {
    // The argument order here must match the presenter constructor's parameter order: view,
    // interactor, router, stringProvider.
    return new StatusConnectionInternetPresenter(view, interactor, router, stringProvider);
  }
}
