/*
 * Builds top-up balance gateways from two injected dependencies, an ApiClient and AppPreferences.
 * Both are held as providers and resolved only inside get, which then calls newInstance to
 * construct a new gateway each time.
 */
package com.welranex.vinden.network.gateway.top_up_balance;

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
public final class TopUpBalanceGatewayImp_Factory implements Factory<TopUpBalanceGatewayImp> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<AppPreferences> prefProvider;

  public TopUpBalanceGatewayImp_Factory(Provider<ApiClient> apiClientProvider,
      Provider<AppPreferences> prefProvider) {
    this.apiClientProvider = apiClientProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public TopUpBalanceGatewayImp get() {
    // Arguments are evaluated left to right, so the client provider is queried before the
    // preferences provider; if the first throws, the second is never called.
    return newInstance(apiClientProvider.get(), prefProvider.get());
  }

  // Static counterpart of the constructor, taking both providers in the same order.
  public static TopUpBalanceGatewayImp_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<AppPreferences> prefProvider) {
    return new TopUpBalanceGatewayImp_Factory(apiClientProvider, prefProvider);
  }

  public static TopUpBalanceGatewayImp newInstance(ApiClient apiClient, AppPreferences pref) {
    return new TopUpBalanceGatewayImp(apiClient, pref);
  }
}
