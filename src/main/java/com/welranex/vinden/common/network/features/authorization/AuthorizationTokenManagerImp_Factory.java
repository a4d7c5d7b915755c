/*
 * Dagger factory that creates AuthorizationTokenManagerImp from a NetworkManager and
 * AppPreferences. Both are fetched from their providers only when get runs. create and the public
 * constructor are interchangeable ways to build the factory, and newInstance is the single place
 * the constructor is called.
 */
package com.welranex.vinden.common.network.features.authorization;

import com.welranex.vinden.common.network.manager.NetworkManager;
import com.welranex.vinden.common.preferences.AppPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthorizationTokenManagerImp_Factory implements Factory<AuthorizationTokenManagerImp> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public AuthorizationTokenManagerImp_Factory(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public AuthorizationTokenManagerImp get() {
    // Fetches the network manager, then the preferences, and returns a fresh token manager on
    // every call. Any single-instance guarantee must come from how the component binds this
    // factory, not from the factory itself.
    return newInstance(networkManagerProvider.get(), appPreferencesProvider.get());
  }

  public static AuthorizationTokenManagerImp_Factory create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new AuthorizationTokenManagerImp_Factory(networkManagerProvider, appPreferencesProvider);
  }

  public static AuthorizationTokenManagerImp newInstance(NetworkManager networkManager,
      AppPreferences appPreferences) {
    return new AuthorizationTokenManagerImp(networkManager, appPreferences);
  }
}
