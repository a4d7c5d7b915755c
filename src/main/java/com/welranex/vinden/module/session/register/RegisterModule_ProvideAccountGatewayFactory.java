/*
 * Supplies IAccountGateway by delegating to RegisterModule.provideAccountGateway. The ApiClient is
 * resolved through its Provider on each get(), not when the factory is constructed. The static
 * helper invokes the module method and refuses a null result.
 */
package com.welranex.vinden.module.session.register;

import com.welranex.vinden.common.network.client.ApiClient;
import com.welranex.vinden.network.gateway.accounts.IAccountGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterModule_ProvideAccountGatewayFactory implements Factory<IAccountGateway> {
  private final RegisterModule module;

  private final Provider<ApiClient> apiClientProvider;

  public RegisterModule_ProvideAccountGatewayFactory(RegisterModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public IAccountGateway get() {
    // Every get() yields a new AccountGatewayImp, because the module method is unscoped and
    // nothing here caches it.
    return provideAccountGateway(module, apiClientProvider.get());
  }

  public static RegisterModule_ProvideAccountGatewayFactory create(RegisterModule module,
      Provider<ApiClient> apiClientProvider) {
    return new RegisterModule_ProvideAccountGatewayFactory(module, apiClientProvider);
  }

  /**
   * Callers that already hold an ApiClient can use this static form without going through a
   * Provider.
   */
  public static IAccountGateway provideAccountGateway(RegisterModule instance, ApiClient apiClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountGateway(apiClient));
  }
}
