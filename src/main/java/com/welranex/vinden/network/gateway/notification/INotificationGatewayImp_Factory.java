/*
 * Builds notification gateways that need two collaborators, an ApiClient and AppPreferences, each
 * taken from its own provider when get runs. The factory keeps only the providers and constructs a
 * new gateway on every get.
 */
package com.welranex.vinden.network.gateway.notification;

import com.welranex.vinden.common.network.client.ApiClient;
import com.welranex.vinden.common.preferences.AppPreferences;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class INotificationGatewayImp_Factory implements Factory<INotificationGatewayImp> {
  private final Provider<ApiClient> apiClientProvider;

  // Second dependency, kept as a provider so preferences are not obtained until a gateway is
  // actually built.
  private final Provider<AppPreferences> prefProvider;

  public INotificationGatewayImp_Factory(Provider<ApiClient> apiClientProvider,
      Provider<AppPreferences> prefProvider) {
    this.apiClientProvider = apiClientProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public INotificationGatewayImp get() {
    // The client is resolved before the preferences, and the pair is passed in the order the
    // gateway constructor declares.
    return newInstance(apiClientProvider.get(), prefProvider.get());
  }

  public static INotificationGatewayImp_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<AppPreferences> prefProvider) {
    return new INotificationGatewayImp_Factory(apiClientProvider, prefProvider);
  }

  public static INotificationGatewayImp newInstance(ApiClient apiClient,
      AppPreferences pref) {
    return new INotificationGatewayImp(apiClient, pref);
  }
}
