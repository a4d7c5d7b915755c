/*
 * Supplies IUserDataGateway by routing through RegisterModule.provideIUserDataGatewayImp. The
 * constructor only stores the module and the ApiClient provider. get() resolves the client and
 * passes it to the static helper, which calls the module method and throws if it returns null.
 */
package com.welranex.vinden.module.session.register;

import com.welranex.vinden.common.network.client.ApiClient;
import com.welranex.vinden.network.gateway.userdata.IUserDataGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterModule_ProvideIUserDataGatewayImpFactory implements Factory<IUserDataGateway> {
  private final RegisterModule module;

  private final Provider<ApiClient> apiClientProvider;

  public RegisterModule_ProvideIUserDataGatewayImpFactory(RegisterModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public IUserDataGateway get() {
    // A new UserDataGatewayImp is built on each call, because neither this factory nor the module
    // caches one.
    return provideIUserDataGatewayImp(module, apiClientProvider.get());
  }

  public static RegisterModule_ProvideIUserDataGatewayImpFactory create(RegisterModule module,
      Provider<ApiClient> apiClientProvider) {
    return new RegisterModule_ProvideIUserDataGatewayImpFactory(module, apiClientProvider);
  }

  public static IUserDataGateway provideIUserDataGatewayImp(RegisterModule instance,
      ApiClient apiClient) {
    // A null return from provideIUserDataGatewayImp fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIUserDataGatewayImp(apiClient));
  }
}
