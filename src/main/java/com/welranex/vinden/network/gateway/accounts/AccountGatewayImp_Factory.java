/*
 * Builds AccountGatewayImp objects for Dagger from an ApiClient provider: get() resolves the
 * client and newInstance passes it to the gateway constructor, so each get() call creates a new
 * gateway even when the client itself is shared. create() and newInstance offer the same
 * construction without first holding a factory instance.
 */
package com.welranex.vinden.network.gateway.accounts;

import com.welranex.vinden.common.network.client.ApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AccountGatewayImp_Factory implements Factory<AccountGatewayImp> {
  private final Provider<ApiClient> apiClientProvider;

  public AccountGatewayImp_Factory(Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public AccountGatewayImp get() {
    return newInstance(apiClientProvider.get());
  }

  public static AccountGatewayImp_Factory create(Provider<ApiClient> apiClientProvider) {
    return new AccountGatewayImp_Factory(apiClientProvider);
  }

  public static AccountGatewayImp newInstance(ApiClient apiClient) {
    return new AccountGatewayImp(apiClient);
  }
}
