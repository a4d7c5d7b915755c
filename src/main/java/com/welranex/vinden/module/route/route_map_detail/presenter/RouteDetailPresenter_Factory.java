/*
 * Builds RouteDetailPresenter objects from four providers: the screen's view, interactor and
 * router contracts plus a string resource provider. get() passes them to the presenter constructor
 * in that fixed order. The presenter depends only on the RouteMapDetailContract interfaces, so the
 * bindings behind these providers decide which concrete view, interactor and router it gets.
 */
package com.welranex.vinden.module.route.route_map_detail.presenter;

import com.welranex.vinden.common.providers.StringResourceProvider;
import com.welranex.vinden.module.route.route_map_detail.RouteMapDetailContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RouteDetailPresenter_Factory implements Factory<RouteDetailPresenter> {
  private final Provider<RouteMapDetailContract.View> viewProvider;

  private final Provider<RouteMapDetailContract.Interactor> interactorProvider;

  private final Provider<RouteMapDetailContract.Router> routerProvider;

  private final Provider<StringResourceProvider> stringProvider;

  public RouteDetailPresenter_Factory(Provider<RouteMapDetailContract.View> viewProvider,
      Provider<RouteMapDetailContract.Interactor> interactorProvider,
      Provider<RouteMapDetailContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public RouteDetailPresenter get() {
    // The providers are queried left to right on every call, and nothing is cached here, so each
    // get() returns a separate presenter.
    return newInstance(viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get());
  }

  public static RouteDetailPresenter_Factory create(Provider<RouteMapDetailContract.View> viewProvider,
      Provider<RouteMapDetailContract.Interactor> interactorProvider,
      Provider<RouteMapDetailContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    return new RouteDetailPresenter_Factory(viewProvider, interactorProvider, routerProvider, stringProvider);
  }

  /**
   * The parameter order must match the presenter constructor: view, interactor, router, then
   * strings.
   */
  public static RouteDetailPresenter newInstance(RouteMapDetailContract.View view,
      RouteMapDetailContract.Interactor interactor, RouteMapDetailContract.Router router,
      StringResourceProvider stringResourceProvider) {
    return new RouteDetailPresenter(view, interactor, router, stringResourceProvider);
  }
}
