/*
 * Builds BalanceGatewayImpl objects for Dagger: get() asks the stored ApiClient provider for a
 * client and newInstance passes it to the gateway constructor, so each call yields a separate
 * gateway whatever the provider's scope. The static create() wraps a provider in a new factory,
 * and newInstance serves callers that already have a client.
 */
package com.welranex.vinden.network.gateway.balances;

import com.welranex.vinden.common.network.client.ApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BalanceGatewayImpl_Factory implements Factory<BalanceGatewayImpl> {
  private final Provider<ApiClient> apiClientProvider;

  public BalanceGatewayImpl_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public BalanceGatewayImpl get() {
    return newInstance(apiClientProvider.get());
  }

  public static BalanceGatewayImpl_Factory create(Provider<ApiClient> apiClientProvider) {
    return new BalanceGatewayImpl_Factory(apiClientProvider);
  }

  public static BalanceGatewayImpl newInstance(ApiClient apiClient) {
    return new BalanceGatewayImpl(apiClient);
  }
}
