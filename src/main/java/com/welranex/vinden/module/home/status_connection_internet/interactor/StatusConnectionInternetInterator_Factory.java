/*
 * Creates a StatusConnectionInternetInterator for Dagger through its constructor. The
 * NetworkManager comes from a stored provider and is taken only when get() runs.
 */
package com.welranex.vinden.module.home.status_connection_internet.interactor;

import com.welranex.vinden.common.network.manager.NetworkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class StatusConnectionInternetInterator_Factory implements Factory<StatusConnectionInternetInterator> {
  private final Provider<NetworkManager> networkManagerProvider;

  public StatusConnectionInternetInterator_Factory(
      Provider<NetworkManager> networkManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public StatusConnectionInternetInterator get() {
    // Each call builds a new StatusConnectionInternetInterator, and nothing is reused.
    return newInstance(networkManagerProvider.get());
  }

  public static StatusConnectionInternetInterator_Factory create(
      Provider<NetworkManager> networkManagerProvider) {
    return new StatusConnectionInternetInterator_Factory(networkManagerProvider);
  }

  public static StatusConnectionInternetInterator newInstance(NetworkManager networkManager) {
    // Unlike the module factories, this path calls the constructor directly and adds no null check
    // of its own on the argument or the result.
    return new StatusConnectionInternetInterator(networkManager);
  }
}
