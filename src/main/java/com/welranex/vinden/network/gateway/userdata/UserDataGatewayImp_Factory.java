/*
 * Creates user data gateway instances for dependency injection; create records an ApiClient
 * provider, and get resolves it and passes the client to newInstance, which calls the gateway
 * constructor.
 */
package com.welranex.vinden.network.gateway.userdata;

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
public final class UserDataGatewayImp_Factory implements Factory<UserDataGatewayImp> {
  private final Provider<ApiClient> apiClientProvider;

  public UserDataGatewayImp_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  // Constructs a new gateway on every call; whether the ApiClient is shared between them depends
  // on that provider's own binding.
  @Override
  public UserDataGatewayImp get() {
    return newInstance(apiClientProvider.get());
  }

  public static UserDataGatewayImp_Factory create(Provider<ApiClient> apiClientProvider) {
    return new UserDataGatewayImp_Factory(apiClientProvider);
  }

  public static UserDataGatewayImp newInstance(ApiClient apiClient) {
    return new UserDataGatewayImp(apiClient);
  }
}
