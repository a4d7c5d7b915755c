/*
 * Supplies an ApiClient from five dependencies: network manager, authorization token manager,
 * router manager, context and preferences. It passes them in that order to
 * ApiModule.INSTANCE.provideApiClient. get pulls a fresh value from every provider on each call,
 * while the static provideApiClient lets callers pass ready values. The result goes through
 * Dagger's checkNotNullFromProvides, so a null from the module method fails at once instead of
 * reaching consumers.
 */
package com.welranex.vinden.common.network;

import android.content.Context;

import com.welranex.vinden.common.network.client.ApiClient;
import com.welranex.vinden.common.network.features.authorization.AuthorizationTokenManager;
import com.welranex.vinden.common.network.manager.NetworkManager;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.helper.FinalRouterManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ApiModule_ProvideApiClientFactory implements Factory<ApiClient> {
  /**
   * Fields store providers rather than values, so nothing is resolved when the factory is built;
   * resolution is deferred until get runs.
   */
  private final Provider<NetworkManager> managerProvider;

  private final Provider<AuthorizationTokenManager> authorizationTokenManagerProvider;

  private final Provider<FinalRouterManager> routerManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> prefProvider;

  public ApiModule_ProvideApiClientFactory(Provider<NetworkManager> managerProvider,
      Provider<AuthorizationTokenManager> authorizationTokenManagerProvider,
      Provider<FinalRouterManager> routerManagerProvider, Provider<Context> contextProvider,
      Provider<AppPreferences> prefProvider) {
    this.managerProvider = managerProvider;
    this.authorizationTokenManagerProvider = authorizationTokenManagerProvider;
    this.routerManagerProvider = routerManagerProvider;
    this.contextProvider = contextProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public ApiClient get() {
    // Arguments are evaluated left to right, so the network manager is requested first, then the
    // token manager, router manager, context and preferences. The order must match
    // provideApiClient's parameter list.
    return provideApiClient(managerProvider.get(), authorizationTokenManagerProvider.get(), routerManagerProvider.get(), contextProvider.get(), prefProvider.get());
  }

  public static ApiModule_ProvideApiClientFactory create(Provider<NetworkManager> managerProvider,
      Provider<AuthorizationTokenManager> authorizationTokenManagerProvider,
      Provider<FinalRouterManager> routerManagerProvider, Provider<Context> contextProvider,
      Provider<AppPreferences> prefProvider) {
    return new ApiModule_ProvideApiClientFactory(managerProvider, authorizationTokenManagerProvider, routerManagerProvider, contextProvider, prefProvider);
  }

  public static ApiClient provideApiClient(NetworkManager manager,
      AuthorizationTokenManager authorizationTokenManager, FinalRouterManager routerManager,
      Context context, AppPreferences prefProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideApiClient(manager, authorizationTokenManager, routerManager, context, prefProvider));
  }
}
