/*
 * Dagger factory that builds RouteDownloadIterator from a RouteDownloadDataManager provider. get()
 * asks the provider for a manager and passes it to newInstance. With no scope applied here, each
 * get() returns a new iterator, and whether the manager is shared depends on what the provider
 * returns. create wraps a provider in a new factory.
 */
package com.welranex.vinden.service.logic.iterator;

import com.welranex.vinden.service.logic.dataManager.RouteDownloadDataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RouteDownloadIterator_Factory implements Factory<RouteDownloadIterator> {
  private final Provider<RouteDownloadDataManager> dataManagerProvider;

  public RouteDownloadIterator_Factory(Provider<RouteDownloadDataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RouteDownloadIterator get() {
    return newInstance(dataManagerProvider.get());
  }

  public static RouteDownloadIterator_Factory create(
      Provider<RouteDownloadDataManager> dataManagerProvider) {
    return new RouteDownloadIterator_Factory(dataManagerProvider);
  }

  public static RouteDownloadIterator newInstance(RouteDownloadDataManager dataManager) {
    return new RouteDownloadIterator(dataManager);
  }
}
