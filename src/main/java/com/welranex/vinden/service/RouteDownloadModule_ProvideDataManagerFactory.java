/*
 * Turns RouteDownloadModule.provideDataManager into a Factory. get takes a DaoSessionClient from
 * its provider and passes it, along with the module, to the static provideDataManager. That method
 * calls the module and rejects a null result. Nothing is cached here, so each get returns whatever
 * the module builds from a new lookup of the client.
 */
package com.welranex.vinden.service;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.service.logic.dataManager.RouteDownloadDataManager;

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
public final class RouteDownloadModule_ProvideDataManagerFactory implements Factory<RouteDownloadDataManager> {
  private final RouteDownloadModule module;

  private final Provider<DaoSessionClient> clientProvider;

  public RouteDownloadModule_ProvideDataManagerFactory(RouteDownloadModule module,
      Provider<DaoSessionClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public RouteDownloadDataManager get() {
    // The client is resolved on every call, before the module method runs.
    return provideDataManager(module, clientProvider.get());
  }

  public static RouteDownloadModule_ProvideDataManagerFactory create(RouteDownloadModule module,
      Provider<DaoSessionClient> clientProvider) {
    return new RouteDownloadModule_ProvideDataManagerFactory(module, clientProvider);
  }

  public static RouteDownloadDataManager provideDataManager(RouteDownloadModule instance,
      DaoSessionClient client) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null result never reaches a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDataManager(client));
  }
}
