/*
 * Supplies IFavoriteGatewayV2 through RegisterModule.provideIFavoriteGatewayImp. The factory
 * stores the module and an ApiClient provider. get() resolves the client and forwards both to a
 * static helper, which calls the module method and guards against a null result.
 */
package com.welranex.vinden.module.session.register;

import com.welranex.vinden.common.network.client.ApiClient;
import com.welranex.vinden.network.gateway.favorite.IFavoriteGatewayV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterModule_ProvideIFavoriteGatewayImpFactory implements Factory<IFavoriteGatewayV2> {
  private final RegisterModule module;

  private final Provider<ApiClient> apiClientProvider;

  public RegisterModule_ProvideIFavoriteGatewayImpFactory(RegisterModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public IFavoriteGatewayV2 get() {
    // The ApiClient is fetched at call time, and a new IFavoriteGatewayImp results from every
    // call.
    return provideIFavoriteGatewayImp(module, apiClientProvider.get());
  }

  public static RegisterModule_ProvideIFavoriteGatewayImpFactory create(RegisterModule module,
      Provider<ApiClient> apiClientProvider) {
    return new RegisterModule_ProvideIFavoriteGatewayImpFactory(module, apiClientProvider);
  }

  public static IFavoriteGatewayV2 provideIFavoriteGatewayImp(RegisterModule instance,
      ApiClient apiClient) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIFavoriteGatewayImp(apiClient));
  }
}
