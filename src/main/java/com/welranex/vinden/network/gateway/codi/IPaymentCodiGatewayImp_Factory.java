/*
 * Supplies payment gateway objects to the injection graph: create stores an ApiClient provider,
 * and each later get call resolves that provider and hands the client to newInstance, which calls
 * the constructor.
 */
package com.welranex.vinden.network.gateway.codi;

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
public final class IPaymentCodiGatewayImp_Factory implements Factory<IPaymentCodiGatewayImp> {
  private final Provider<ApiClient> apiClientProvider;

  public IPaymentCodiGatewayImp_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  // Every call constructs a fresh gateway; whether they share one ApiClient depends on how the
  // client's own provider is bound.
  @Override
  public IPaymentCodiGatewayImp get() {
    return newInstance(apiClientProvider.get());
  }

  public static IPaymentCodiGatewayImp_Factory create(Provider<ApiClient> apiClientProvider) {
    return new IPaymentCodiGatewayImp_Factory(apiClientProvider);
  }

  public static IPaymentCodiGatewayImp newInstance(ApiClient apiClient) {
    return new IPaymentCodiGatewayImp(apiClient);
  }
}
