/*
 * Supplies an ITicketsGateway to the injection graph by passing an ApiClient, taken from its
 * provider, to RegisterModule.provideTickettGateway. The constructor only stores the module and
 * the provider. get() hands both to the static provideTickettGateway method, which rejects a null
 * result.
 */
package com.welranex.vinden.module.session.register;

import com.welranex.vinden.common.network.client.ApiClient;
import com.welranex.vinden.network.gateway.tickets.ITicketsGateway;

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
public final class RegisterModule_ProvideTickettGatewayFactory implements Factory<ITicketsGateway> {
  private final RegisterModule module;

  private final Provider<ApiClient> apiClientProvider;

  public RegisterModule_ProvideTickettGatewayFactory(RegisterModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ITicketsGateway get() {
    // Nothing is cached here, so each call asks the provider for a client again and runs the
    // module method again.
    return provideTickettGateway(module, apiClientProvider.get());
  }

  public static RegisterModule_ProvideTickettGatewayFactory create(RegisterModule module,
      Provider<ApiClient> apiClientProvider) {
    return new RegisterModule_ProvideTickettGatewayFactory(module, apiClientProvider);
  }

  public static ITicketsGateway provideTickettGateway(RegisterModule instance,
      ApiClient apiClient) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideTickettGateway(apiClient));
  }
}
