/*
 * Builds ApiClientImp objects for Dagger from five providers: network manager, authorization token
 * manager, router manager, Android context and app preferences. The providers are only stored when
 * the factory is built. Nothing is resolved until get runs, so wiring this factory creates no
 * client or dependency objects. newInstance is the one place the ApiClientImp constructor is
 * called, both from get and from direct callers.
 */
package com.welranex.vinden.common.network.client;

import android.content.Context;

import com.welranex.vinden.common.network.features.authorization.AuthorizationTokenManager;
import com.welranex.vinden.common.network.manager.NetworkManager;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.helper.FinalRouterManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiClientImp_Factory implements Factory<ApiClientImp> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AuthorizationTokenManager> tokenManagerProvider;

  private final Provider<FinalRouterManager> finalRouterManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public ApiClientImp_Factory(Provider<NetworkManager> networkManagerProvider,
      Provider<AuthorizationTokenManager> tokenManagerProvider,
      Provider<FinalRouterManager> finalRouterManagerProvider, Provider<Context> contextProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.finalRouterManagerProvider = finalRouterManagerProvider;
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public ApiClientImp get() {
    // Each call constructs a new ApiClientImp and asks every provider once, in parameter order
    // from the network manager to the preferences. Whether two clients share dependencies depends
    // on how those providers are bound, not on this factory.
    return newInstance(networkManagerProvider.get(), tokenManagerProvider.get(), finalRouterManagerProvider.get(), contextProvider.get(), appPreferencesProvider.get());
  }

  public static ApiClientImp_Factory create(Provider<NetworkManager> networkManagerProvider,
      Provider<AuthorizationTokenManager> tokenManagerProvider,
      Provider<FinalRouterManager> finalRouterManagerProvider, Provider<Context> contextProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    // Static equivalent of the constructor; the providers are kept but not queried here.
    return new ApiClientImp_Factory(networkManagerProvider, tokenManagerProvider, finalRouterManagerProvider, contextProvider, appPreferencesProvider);
  }

  public static ApiClientImp newInstance(NetworkManager networkManager,
      AuthorizationTokenManager tokenManager, FinalRouterManager finalRouterManager,
      Context context, AppPreferences appPreferences) {
    // Usable without providers, for example with ready-made dependencies in tests.
    return new ApiClientImp(networkManager, tokenManager, finalRouterManager, context, appPreferences);
  }
}
