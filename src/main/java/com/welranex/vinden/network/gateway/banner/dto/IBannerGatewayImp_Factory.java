/*
 * Builds banner gateway instances for dependency injection by resolving an ApiClient through a
 * provider at request time and passing it to the gateway constructor; get, create and newInstance
 * are the three entry points.
 */
package com.welranex.vinden.network.gateway.banner.dto;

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
public final class IBannerGatewayImp_Factory implements Factory<IBannerGatewayImp> {
  // Held rather than resolved up front, so the ApiClient is looked up only when get runs.
  private final Provider<ApiClient> apiClientProvider;

  public IBannerGatewayImp_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public IBannerGatewayImp get() {
    return newInstance(apiClientProvider.get());
  }

  public static IBannerGatewayImp_Factory create(Provider<ApiClient> apiClientProvider) {
    return new IBannerGatewayImp_Factory(apiClientProvider);
  }

  public static IBannerGatewayImp newInstance(ApiClient apiClient) {
    return new IBannerGatewayImp(apiClient);
  }
}
