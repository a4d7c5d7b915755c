/*
 * Wraps a StorageService into the DataStorageWrapper that AppModule_ProvideAppPrefFactory takes as
 * input, so these factories build storage first, then the wrapper, then preferences. get() fetches
 * the StorageService from its provider and hands it to the module's provideLocalStorageManager.
 */
package com.welranex.vinden.application;

import com.welranex.vinden.common.preferences.DataStorageWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import storage.StorageService;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class AppModule_ProvideLocalStorageManagerFactory implements Factory<DataStorageWrapper> {
  private final AppModule module;

  private final Provider<StorageService> storageProvider;

  public AppModule_ProvideLocalStorageManagerFactory(AppModule module,
      Provider<StorageService> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public DataStorageWrapper get() {
    // The provider is queried on every call, so whether the same StorageService is reused depends
    // on that provider.
    return provideLocalStorageManager(module, storageProvider.get());
  }

  public static AppModule_ProvideLocalStorageManagerFactory create(AppModule module,
      Provider<StorageService> storageProvider) {
    return new AppModule_ProvideLocalStorageManagerFactory(module, storageProvider);
  }

  public static DataStorageWrapper provideLocalStorageManager(AppModule instance,
      StorageService storage) {
    // A null wrapper from the module throws NullPointerException before it can reach the
    // preferences factory.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalStorageManager(storage));
  }
}
