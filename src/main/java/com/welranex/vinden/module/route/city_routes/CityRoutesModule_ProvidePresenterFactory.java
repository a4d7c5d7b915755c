/*
 * Assembles the presenter from three separately provided parts: the view, the interactor and the
 * navigation object. Each get() resolves all three providers and passes them in parameter order to
 * the module. As a result, one presenter request also triggers the activity cast behind the view,
 * and the construction of the data manager and interactor behind the interactor.
 */
package com.welranex.vinden.module.route.city_routes;

import com.welranex.vinden.module.route.city_routes.interactor.CityRouterInteractorInterface;
import com.welranex.vinden.module.route.city_routes.presenter.CityRoutesPresenterInterface;
import com.welranex.vinden.module.route.city_routes.router.CityRoutesNavigationInterface;
import com.welranex.vinden.module.route.city_routes.view.CityRoutesViewInterface;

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
public final class CityRoutesModule_ProvidePresenterFactory implements Factory<CityRoutesPresenterInterface> {
  private final CityRoutesModule module;

  private final Provider<CityRoutesViewInterface> viewProvider;

  private final Provider<CityRouterInteractorInterface> interactorProvider;

  private final Provider<CityRoutesNavigationInterface> routerProvider;

  public CityRoutesModule_ProvidePresenterFactory(CityRoutesModule module,
      Provider<CityRoutesViewInterface> viewProvider,
      Provider<CityRouterInteractorInterface> interactorProvider,
      Provider<CityRoutesNavigationInterface> routerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public CityRoutesPresenterInterface get() {
    // Arguments are evaluated left to right as Java requires: view first, then interactor, then
    // router. A failure in an earlier provider, such as the activity cast, stops the later ones
    // from running.
    return providePresenter(module, viewProvider.get(), interactorProvider.get(), routerProvider.get());
  }

  public static CityRoutesModule_ProvidePresenterFactory create(CityRoutesModule module,
      Provider<CityRoutesViewInterface> viewProvider,
      Provider<CityRouterInteractorInterface> interactorProvider,
      Provider<CityRoutesNavigationInterface> routerProvider) {
    return new CityRoutesModule_ProvidePresenterFactory(module, viewProvider, interactorProvider, routerProvider);
  }

  public static CityRoutesPresenterInterface providePresenter(CityRoutesModule instance,
      CityRoutesViewInterface view, CityRouterInteractorInterface interactor,
      CityRoutesNavigationInterface router) {
    // Rejects a null presenter with NullPointerException before it can be injected.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, interactor, router));
  }
}
