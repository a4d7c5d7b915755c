/*
 * Supplies IBalanceGateway by passing the ApiClient from its provider to
 * BalanceModule.provideBalanceGateway. The data manager factory takes this gateway as its first
 * dependency.
 */
package com.welranex.vinden.module.balance;

import com.welranex.vinden.common.network.client.ApiClient;
import com.welranex.vinden.network.gateway.balances.IBalanceGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BalanceModule_ProvideBalanceGatewayFactory implements Factory<IBalanceGateway> {
  private final Provider<ApiClient> apiClientProvider;

  public BalanceModule_ProvideBalanceGatewayFactory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public IBalanceGateway get() {
    // The factory holds no instance, so each get() asks the provider again and calls the module
    // anew.
    return provideBalanceGateway(apiClientProvider.get());
  }

  public static BalanceModule_ProvideBalanceGatewayFactory create(
      Provider<ApiClient> apiClientProvider) {
    return new BalanceModule_ProvideBalanceGatewayFactory(apiClientProvider);
  }

  public static IBalanceGateway provideBalanceGateway(ApiClient apiClient) {
    // A null from the module is rejected with a NullPointerException rather than handed to
    // injecting code.
    return Preconditions.checkNotNullFromProvides(BalanceModule.INSTANCE.provideBalanceGateway(apiClient));
  }
}
