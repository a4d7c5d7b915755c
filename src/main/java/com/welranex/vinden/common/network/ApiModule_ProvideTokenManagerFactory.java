/*
 * Supplies the AuthorizationTokenManager binding from a NetworkManager and AppPreferences. Both go
 * to ApiModule.INSTANCE.provideTokenManager, and the result is checked for null.
 * provideTokenManager lets callers pass both values directly instead of providers.
 */
package com.welranex.vinden.common.network;

import com.welranex.vinden.common.network.features.authorization.AuthorizationTokenManager;
import com.welranex.vinden.common.network.manager.NetworkManager;
import com.welranex.vinden.common.preferences.AppPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ApiModule_ProvideTokenManagerFactory implements Factory<AuthorizationTokenManager> {
  private final Provider<NetworkManager> managerProvider;

  private final Provider<AppPreferences> prefProvider;

  public ApiModule_ProvideTokenManagerFactory(Provider<NetworkManager> managerProvider,
      Provider<AppPreferences> prefProvider) {
    this.managerProvider = managerProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public AuthorizationTokenManager get() {
    // The network manager is resolved before the preferences, and both before the module method
    // runs, so a failure in either provider surfaces here before any token manager exists.
    return provideTokenManager(managerProvider.get(), prefProvider.get());
  }

  public static ApiModule_ProvideTokenManagerFactory create(Provider<NetworkManager> managerProvider,
      Provider<AppPreferences> prefProvider) {
    return new ApiModule_ProvideTokenManagerFactory(managerProvider, prefProvider);
  }

  public static AuthorizationTokenManager provideTokenManager(NetworkManager manager,
      AppPreferences prefProvider) {
    // Throws NullPointerException if the module returns null, so anything that obtains this
    // binding through get never receives null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideTokenManager(manager, prefProvider));
  }
}
