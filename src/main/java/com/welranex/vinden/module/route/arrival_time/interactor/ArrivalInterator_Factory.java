/*
 * Builds ArrivalInterator objects for Dagger from a provider of the data manager interface. Each
 * call to get() asks the provider for a data manager and passes it to newInstance, so every call
 * returns a new interactor. The create method wraps a provider, and newInstance builds an
 * interactor straight from a data manager the caller already holds.
 */
package com.welranex.vinden.module.route.arrival_time.interactor;

import com.welranex.vinden.module.route.arrival_time.data.ArrivalDataManagerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ArrivalInterator_Factory implements Factory<ArrivalInterator> {
  private final Provider<ArrivalDataManagerInterface> dataManagerProvider;

  public ArrivalInterator_Factory(Provider<ArrivalDataManagerInterface> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ArrivalInterator get() {
    return newInstance(dataManagerProvider.get());
  }

  public static ArrivalInterator_Factory create(
      Provider<ArrivalDataManagerInterface> dataManagerProvider) {
    return new ArrivalInterator_Factory(dataManagerProvider);
  }

  public static ArrivalInterator newInstance(ArrivalDataManagerInterface dataManager) {
    return new ArrivalInterator(dataManager);
  }
}
