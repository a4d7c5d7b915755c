/*
 * Turns RouteDownloadModule.provideInteractor into a Factory. get resolves a
 * RouteDownloadDataManager from its provider first, then passes it to the static
 * provideInteractor, which calls the module and rejects null. Because the data manager is resolved
 * on each get, every new iterator also triggers whatever that binding does, for example building a
 * new data manager from the current session.
 */
package com.welranex.vinden.service;

import com.welranex.vinden.service.logic.dataManager.RouteDownloadDataManager;
import com.welranex.vinden.service.logic.iterator.RouteDownloadIterator;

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
public final class RouteDownloadModule_ProvideInteractorFactory implements Factory<RouteDownloadIterator> {
  private final RouteDownloadModule module;

  private final Provider<RouteDownloadDataManager> dataManagerProvider;

  public RouteDownloadModule_ProvideInteractorFactory(RouteDownloadModule module,
      Provider<RouteDownloadDataManager> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RouteDownloadIterator get() {
    // The provider is asked on each call, so no data manager is kept in this factory.
    return provideInteractor(module, dataManagerProvider.get());
  }

  public static RouteDownloadModule_ProvideInteractorFactory create(RouteDownloadModule module,
      Provider<RouteDownloadDataManager> dataManagerProvider) {
    return new RouteDownloadModule_ProvideInteractorFactory(module, dataManagerProvider);
  }

  public static RouteDownloadIterator provideInteractor(RouteDownloadModule instance,
      RouteDownloadDataManager dataManager) {
    // Throws NullPointerException instead of returning null when the module yields no iterator.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(dataManager));
  }
}
