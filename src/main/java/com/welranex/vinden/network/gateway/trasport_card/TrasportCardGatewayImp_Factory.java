/*
 * Supplies transport card gateway instances, resolving an ApiClient from a held provider whenever
 * get is called and handing it to the gateway constructor.
 */
package com.welranex.vinden.network.gateway.trasport_card;

import com.welranex.vinden.common.network.client.ApiClient;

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
public final class TrasportCardGatewayImp_Factory implements Factory<TrasportCardGatewayImp> {
  // Kept as a provider so the client can be supplied lazily, after this factory already exists.
  private final Provider<ApiClient> apiClientProvider;

  public TrasportCardGatewayImp_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  // Each call returns a distinct gateway object; nothing is remembered between calls.
  @Override
  public TrasportCardGatewayImp get() {
    return newInstance(apiClientProvider.get());
  }

  public static TrasportCardGatewayImp_Factory create(Provider<ApiClient> apiClientProvider) {
    return new TrasportCardGatewayImp_Factory(apiClientProvider);
  }

  public static TrasportCardGatewayImp newInstance(ApiClient apiClient) {
    return new TrasportCardGatewayImp(apiClient);
  }
}
