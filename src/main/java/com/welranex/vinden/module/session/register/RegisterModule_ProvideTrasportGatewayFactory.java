/*
 * Supplies an ITrasportCardGatewayV2 by giving an ApiClient from its provider to
 * RegisterModule.provideTrasportGateway. The constructor only stores the module and the provider.
 * get() passes both to the static provideTrasportGateway method, which turns a null module result
 * into an exception.
 */
package com.welranex.vinden.module.session.register;

import com.welranex.vinden.common.network.client.ApiClient;
import com.welranex.vinden.network.gateway.trasport_card.ITrasportCardGatewayV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterModule_ProvideTrasportGatewayFactory implements Factory<ITrasportCardGatewayV2> {
  private final RegisterModule module;

  private final Provider<ApiClient> apiClientProvider;

  public RegisterModule_ProvideTrasportGatewayFactory(RegisterModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ITrasportCardGatewayV2 get() {
    // A fresh client lookup and module call happen on every get(), since this class keeps no
    // instance of its own.
    return provideTrasportGateway(module, apiClientProvider.get());
  }

  public static RegisterModule_ProvideTrasportGatewayFactory create(RegisterModule module,
      Provider<ApiClient> apiClientProvider) {
    return new RegisterModule_ProvideTrasportGatewayFactory(module, apiClientProvider);
  }

  public static ITrasportCardGatewayV2 provideTrasportGateway(RegisterModule instance,
      ApiClient apiClient) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // the gateway handed out is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideTrasportGateway(apiClient));
  }
}
