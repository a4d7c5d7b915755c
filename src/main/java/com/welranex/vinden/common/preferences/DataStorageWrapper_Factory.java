/*
 * Dagger factory that wraps a StorageService from the storage package in a new DataStorageWrapper.
 * The provider is queried only when get runs, never at construction.
 */
package com.welranex.vinden.common.preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import storage.StorageService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataStorageWrapper_Factory implements Factory<DataStorageWrapper> {
  private final Provider<StorageService> storageProvider;

  public DataStorageWrapper_Factory(Provider<StorageService> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public DataStorageWrapper get() {
    return newInstance(storageProvider.get());
  }

  public static DataStorageWrapper_Factory create(Provider<StorageService> storageProvider) {
    return new DataStorageWrapper_Factory(storageProvider);
  }

  public static DataStorageWrapper newInstance(StorageService storage) {
    // Each call makes a separate wrapper, though wrappers may share one StorageService if its
    // provider returns the same instance.
    return new DataStorageWrapper(storage);
  }
}
