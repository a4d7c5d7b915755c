/*
 * Creates favorites gateway objects on demand, taking the ApiClient from a stored provider at the
 * moment get is called rather than when the factory is built.
 */
package com.welranex.vinden.network.gateway.favorite;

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
public final class IFavoriteGatewayImp_Factory implements Factory<IFavoriteGatewayImp> {
  private final Provider<ApiClient> apiClientProvider;

  public IFavoriteGatewayImp_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public IFavoriteGatewayImp get() {
    return newInstance(apiClientProvider.get());
  }

  public static IFavoriteGatewayImp_Factory create(Provider<ApiClient> apiClientProvider) {
    return new IFavoriteGatewayImp_Factory(apiClientProvider);
  }

  // Static path that skips the provider entirely, for callers that already hold an ApiClient; get
  // delegates here, so both routes build the gateway the same way.
  public static IFavoriteGatewayImp newInstance(ApiClient apiClient) {
    return new IFavoriteGatewayImp(apiClient);
  }
}
