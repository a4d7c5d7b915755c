/*
 * Adapts RegisterModule.IPaymentCodiGatewayImp to the Factory interface for IPaymentCodiGatewayV2.
 * The module and the ApiClient provider are fixed at construction. Each get() resolves the
 * ApiClient and hands both to the static helper, which invokes the module method and checks its
 * result for null.
 */
package com.welranex.vinden.module.session.register;

import com.welranex.vinden.common.network.client.ApiClient;
import com.welranex.vinden.network.gateway.codi.IPaymentCodiGatewayV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterModule_IPaymentCodiGatewayImpFactory implements Factory<IPaymentCodiGatewayV2> {
  private final RegisterModule module;

  private final Provider<ApiClient> apiClientProvider;

  public RegisterModule_IPaymentCodiGatewayImpFactory(RegisterModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public IPaymentCodiGatewayV2 get() {
    return IPaymentCodiGatewayImp(module, apiClientProvider.get());
  }

  /**
   * Static entry point that builds the factory from the same two arguments as the constructor.
   */
  public static RegisterModule_IPaymentCodiGatewayImpFactory create(RegisterModule module,
      Provider<ApiClient> apiClientProvider) {
    return new RegisterModule_IPaymentCodiGatewayImpFactory(module, apiClientProvider);
  }

  public static IPaymentCodiGatewayV2 IPaymentCodiGatewayImp(RegisterModule instance,
      ApiClient apiClient) {
    // A null return from the module method becomes a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.IPaymentCodiGatewayImp(apiClient));
  }
}
