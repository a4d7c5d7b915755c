/*
 * Creates the LocationContract.Interactor by handing the LocationDataManagerInterface from its
 * provider to LocationModule.provideInteractor. Each get() reads the manager and asks the module
 * for an interactor. The static provideInteractor can be called directly when a manager is already
 * at hand.
 */
package com.welranex.vinden.module.home.location;

import com.welranex.vinden.module.home.location.data.LocationDataManagerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationModule_ProvideInteractorFactory implements Factory<LocationContract.Interactor> {
  private final Provider<LocationDataManagerInterface> managerProvider;

  public LocationModule_ProvideInteractorFactory(
      Provider<LocationDataManagerInterface> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public LocationContract.Interactor get() {
    return provideInteractor(managerProvider.get());
  }

  public static LocationModule_ProvideInteractorFactory create(
      Provider<LocationDataManagerInterface> managerProvider) {
    return new LocationModule_ProvideInteractorFactory(managerProvider);
  }

  public static LocationContract.Interactor provideInteractor(
      LocationDataManagerInterface manager) {
    // A null from the module fails fast with an exception, so nothing that depends on the
    // interactor ever receives null.
    return Preconditions.checkNotNullFromProvides(LocationModule.INSTANCE.provideInteractor(manager));
  }
}
