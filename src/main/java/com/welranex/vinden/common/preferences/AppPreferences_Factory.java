/*
 * Dagger factory that builds AppPreferences around a DataStorageWrapper, a type that
 * DataStorageWrapper_Factory in this package builds from a StorageService.
 */
package com.welranex.vinden.common.preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppPreferences_Factory implements Factory<AppPreferences> {
  private final Provider<DataStorageWrapper> wrapperProvider;

  public AppPreferences_Factory(Provider<DataStorageWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public AppPreferences get() {
    // One wrapper is requested per call, and a new AppPreferences is created around it each time.
    return newInstance(wrapperProvider.get());
  }

  public static AppPreferences_Factory create(Provider<DataStorageWrapper> wrapperProvider) {
    return new AppPreferences_Factory(wrapperProvider);
  }

  public static AppPreferences newInstance(DataStorageWrapper wrapper) {
    return new AppPreferences(wrapper);
  }
}
