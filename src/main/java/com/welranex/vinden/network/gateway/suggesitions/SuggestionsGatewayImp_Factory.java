/*
 * Produces suggestions gateway objects by pulling an ApiClient from a provider and passing it to
 * the gateway constructor each time get is called.
 */
package com.welranex.vinden.network.gateway.suggesitions;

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
public final class SuggestionsGatewayImp_Factory implements Factory<SuggestionsGatewayImp> {
  // Only dependency; final, so it is set once by the constructor.
  private final Provider<ApiClient> apiClientProvider;

  public SuggestionsGatewayImp_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public SuggestionsGatewayImp get() {
    return newInstance(apiClientProvider.get());
  }

  // Wraps the provider without calling it, so building the factory triggers no ApiClient lookup;
  // resolution waits for get.
  public static SuggestionsGatewayImp_Factory create(Provider<ApiClient> apiClientProvider) {
    return new SuggestionsGatewayImp_Factory(apiClientProvider);
  }

  public static SuggestionsGatewayImp newInstance(ApiClient apiClient) {
    return new SuggestionsGatewayImp(apiClient);
  }
}
