/*
 * Supplies INotificationGatewayV2 from two inputs, ApiClient and AppPreferences, via
 * RegisterModule.provideNotificationGateway. Both providers are stored at construction and
 * resolved only inside get(). The static helper calls the module method and rejects a null result.
 */
package com.welranex.vinden.module.session.register;

import com.welranex.vinden.common.network.client.ApiClient;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.network.gateway.notification.INotificationGatewayV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterModule_ProvideNotificationGatewayFactory implements Factory<INotificationGatewayV2> {
  private final RegisterModule module;

  private final Provider<ApiClient> apiClientProvider;

  /**
   * AppPreferences is the second argument the notification gateway needs besides the ApiClient.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  public RegisterModule_ProvideNotificationGatewayFactory(RegisterModule module,
      Provider<ApiClient> apiClientProvider, Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public INotificationGatewayV2 get() {
    // Arguments are resolved in the order the module method declares them: ApiClient first, then
    // preferences.
    return provideNotificationGateway(module, apiClientProvider.get(), appPreferencesProvider.get());
  }

  public static RegisterModule_ProvideNotificationGatewayFactory create(RegisterModule module,
      Provider<ApiClient> apiClientProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new RegisterModule_ProvideNotificationGatewayFactory(module, apiClientProvider, appPreferencesProvider);
  }

  public static INotificationGatewayV2 provideNotificationGateway(RegisterModule instance,
      ApiClient apiClient, AppPreferences preferences) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null gateway is never handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationGateway(apiClient, preferences));
  }
}
