/*
 * Creates tickets gateway instances for injection, taking one ApiClient per get call from a stored
 * provider and constructing a new gateway with it.
 */
package com.welranex.vinden.network.gateway.tickets;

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
public final class TicketsGatewayImp_Factory implements Factory<TicketsGatewayImp> {
  private final Provider<ApiClient> apiClientProvider;

  public TicketsGatewayImp_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public TicketsGatewayImp get() {
    // An exception from the ApiClient provider propagates out of get before any gateway object is
    // created.
    return newInstance(apiClientProvider.get());
  }

  public static TicketsGatewayImp_Factory create(Provider<ApiClient> apiClientProvider) {
    return new TicketsGatewayImp_Factory(apiClientProvider);
  }

  // get routes through this static method, so any caller holding an ApiClient follows the same
  // construction path.
  public static TicketsGatewayImp newInstance(ApiClient apiClient) {
    return new TicketsGatewayImp(apiClient);
  }
}
