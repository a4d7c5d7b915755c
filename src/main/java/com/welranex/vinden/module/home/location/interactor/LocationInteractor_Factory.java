/*
 * Supplies LocationInteractor instances to Dagger, each wrapping the data manager its provider
 * returns when get() runs. The dependency is requested as LocationDataManagerInterface, so the
 * interactor gets whatever class the graph binds to that interface, not necessarily
 * LocationDataManager.
 */
package com.welranex.vinden.module.home.location.interactor;

import com.welranex.vinden.module.home.location.data.LocationDataManagerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationInteractor_Factory implements Factory<LocationInteractor> {
  private final Provider<LocationDataManagerInterface> dataManagerProvider;

  public LocationInteractor_Factory(Provider<LocationDataManagerInterface> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LocationInteractor get() {
    return newInstance(dataManagerProvider.get());
  }

  public static LocationInteractor_Factory create(
      Provider<LocationDataManagerInterface> dataManagerProvider) {
    return new LocationInteractor_Factory(dataManagerProvider);
  }

  /**
   * Builds an interactor straight from a supplied data manager, without touching the provider.
   */
  public static LocationInteractor newInstance(LocationDataManagerInterface dataManager) {
    return new LocationInteractor(dataManager);
  }
}
