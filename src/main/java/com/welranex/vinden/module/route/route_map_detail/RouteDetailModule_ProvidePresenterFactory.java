/*
 * Assembles the route map detail presenter for Dagger from four providers: the view, the
 * interactor, the router and a string resource provider. The view and router come from factories
 * that take the detail activity, and the interactor from one that takes the data manager, so
 * building a presenter pulls that whole chain. get() calls each provider once per request and
 * passes the results to RouteDetailModule's providePresenter.
 */
package com.welranex.vinden.module.route.route_map_detail;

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
public final class RouteDetailModule_ProvidePresenterFactory implements Factory<RouteMapDetailContract.Presenter> {
  // View the presenter drives; it comes from the detail activity through the view factory.
  private final Provider<RouteMapDetailContract.View> viewProvider;

  private final Provider<RouteMapDetailContract.Interactor> interactorProvider;

  private final Provider<RouteMapDetailContract.Router> routerProvider;

  // Gives the presenter text resources without passing a Context.
  private final Provider<StringResourceProvider> stringProvider;

  public RouteDetailModule_ProvidePresenterFactory(Provider<RouteMapDetailContract.View> viewProvider,
      Provider<RouteMapDetailContract.Interactor> interactorProvider,
      Provider<RouteMapDetailContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public RouteMapDetailContract.Presenter get() {
    // Evaluation order is view, interactor, router, strings; each call resolves every dependency
    // afresh unless its provider is scoped.
    return providePresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get());
  }

  public static RouteDetailModule_ProvidePresenterFactory create(
      Provider<RouteMapDetailContract.View> viewProvider,
      Provider<RouteMapDetailContract.Interactor> interactorProvider,
      Provider<RouteMapDetailContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    return new RouteDetailModule_ProvidePresenterFactory(viewProvider, interactorProvider, routerProvider, stringProvider);
  }

  public static RouteMapDetailContract.Presenter providePresenter(RouteMapDetailContract.View view,
      RouteMapDetailContract.Interactor interactor, RouteMapDetailContract.Router router,
      StringResourceProvider stringProvider) {
    // A null presenter from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RouteDetailModule.INSTANCE.providePresenter(view, interactor, router, stringProvider));
  }
}
