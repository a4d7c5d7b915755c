/*
 * Builds the route map detail interactor for Dagger. get() takes a data manager from its provider,
 * such as the one the data manager factory yields, and hands it to RouteDetailModule's
 * provideInteractor, which must not return null.
 */
package com.welranex.vinden.module.route.route_map_detail;

import com.welranex.vinden.module.route.route_map_detail.data.RouteDataManagerInterface;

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
public final class RouteDetailModule_ProvideInteractorFactory implements Factory<RouteMapDetailContract.Interactor> {
  // Source of the data manager; it is read once per get() call.
  private final Provider<RouteDataManagerInterface> managerProvider;

  public RouteDetailModule_ProvideInteractorFactory(
      Provider<RouteDataManagerInterface> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public RouteMapDetailContract.Interactor get() {
    return provideInteractor(managerProvider.get());
  }

  public static RouteDetailModule_ProvideInteractorFactory create(
      Provider<RouteDataManagerInterface> managerProvider) {
    return new RouteDetailModule_ProvideInteractorFactory(managerProvider);
  }

  public static RouteMapDetailContract.Interactor provideInteractor(
      RouteDataManagerInterface manager) {
    // Throws NullPointerException if the module returns null, so callers always get an interactor.
    return Preconditions.checkNotNullFromProvides(RouteDetailModule.INSTANCE.provideInteractor(manager));
  }
}
