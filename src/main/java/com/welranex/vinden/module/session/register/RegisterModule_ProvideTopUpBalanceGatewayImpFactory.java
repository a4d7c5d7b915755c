/*
 * Supplies an ITopUpBalanceGatewayV2 by handing an ApiClient and an AppPreferences, each pulled
 * from its own provider, to RegisterModule.provideTopUpBalanceGatewayImp. The constructor only
 * stores the module and both providers. All the work happens in get(), which calls the static
 * provide method, and that method refuses a null result from the module.
 */
package com.welranex.vinden.module.session.register;

import com.welranex.vinden.common.network.client.ApiClient;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.network.gateway.top_up_balance.ITopUpBalanceGatewayV2;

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
public final class RegisterModule_ProvideTopUpBalanceGatewayImpFactory implements Factory<ITopUpBalanceGatewayV2> {
  private final RegisterModule module;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public RegisterModule_ProvideTopUpBalanceGatewayImpFactory(RegisterModule module,
      Provider<ApiClient> apiClientProvider, Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public ITopUpBalanceGatewayV2 get() {
    // Both providers are queried on every call, the client first and then the preferences, so
    // nothing is cached at this level.
    return provideTopUpBalanceGatewayImp(module, apiClientProvider.get(), appPreferencesProvider.get());
  }

  public static RegisterModule_ProvideTopUpBalanceGatewayImpFactory create(RegisterModule module,
      Provider<ApiClient> apiClientProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new RegisterModule_ProvideTopUpBalanceGatewayImpFactory(module, apiClientProvider, appPreferencesProvider);
  }

  public static ITopUpBalanceGatewayV2 provideTopUpBalanceGatewayImp(RegisterModule instance,
      ApiClient apiClient, AppPreferences appPreferences) {
    // A null from the module method raises NullPointerException here, so it never reaches the
    // caller of get().
    return Preconditions.checkNotNullFromProvides(instance.provideTopUpBalanceGatewayImp(apiClient, appPreferences));
  }
}
