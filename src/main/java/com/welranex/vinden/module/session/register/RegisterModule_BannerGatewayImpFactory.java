/*
 * Exposes RegisterModule.BannerGatewayImp as a Factory of IBannerGatewayV2. Each get() pulls an
 * ApiClient from its provider and passes it, with the module instance, to the static helper, which
 * calls the module method and rejects a null result.
 */
package com.welranex.vinden.module.session.register;

import com.welranex.vinden.common.network.client.ApiClient;
import com.welranex.vinden.network.gateway.banner.dto.IBannerGatewayV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterModule_BannerGatewayImpFactory implements Factory<IBannerGatewayV2> {
  private final RegisterModule module;

  private final Provider<ApiClient> apiClientProvider;

  public RegisterModule_BannerGatewayImpFactory(RegisterModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public IBannerGatewayV2 get() {
    // Each get() looks up the ApiClient and builds a new gateway; the result is not cached.
    return BannerGatewayImp(module, apiClientProvider.get());
  }

  public static RegisterModule_BannerGatewayImpFactory create(RegisterModule module,
      Provider<ApiClient> apiClientProvider) {
    return new RegisterModule_BannerGatewayImpFactory(module, apiClientProvider);
  }

  public static IBannerGatewayV2 BannerGatewayImp(RegisterModule instance, ApiClient apiClient) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.BannerGatewayImp(apiClient));
  }
}
