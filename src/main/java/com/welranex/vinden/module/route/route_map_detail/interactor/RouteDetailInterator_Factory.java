/*
 * Supplies RouteDetailInterator objects to Dagger by taking a RouteDataManagerInterface from its
 * only provider and passing it to the interactor's constructor.
 */
package com.welranex.vinden.module.route.route_map_detail.interactor;

import com.welranex.vinden.module.route.route_map_detail.data.RouteDataManagerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RouteDetailInterator_Factory implements Factory<RouteDetailInterator> {
  private final Provider<RouteDataManagerInterface> dataManagerProvider;

  public RouteDetailInterator_Factory(Provider<RouteDataManagerInterface> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RouteDetailInterator get() {
    // The provider is typed to the interface, so the interactor gets whatever implementation is
    // bound to RouteDataManagerInterface, and each call makes a new interactor.
    return newInstance(dataManagerProvider.get());
  }

  public static RouteDetailInterator_Factory create(
      Provider<RouteDataManagerInterface> dataManagerProvider) {
    return new RouteDetailInterator_Factory(dataManagerProvider);
  }

  public static RouteDetailInterator newInstance(RouteDataManagerInterface dataManager) {
    return new RouteDetailInterator(dataManager);
  }
}
