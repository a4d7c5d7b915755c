/*
 * Supplies route gateway instances wired to an ApiClient and AppPreferences. create only records
 * the two providers; the lookups happen in get, which passes both results to newInstance and from
 * there to the constructor.
 */
package com.welranex.vinden.network.gateway.routes;

import com.welranex.vinden.common.network.client.ApiClient;
import com.welranex.vinden.common.preferences.AppPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class IRouterGatewayImp_Factory implements Factory<IRouterGatewayImp> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<AppPreferences> prefProvider;

  public IRouterGatewayImp_Factory(Provider<ApiClient> apiClientProvider,
      Provider<AppPreferences> prefProvider) {
    this.apiClientProvider = apiClientProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public IRouterGatewayImp get() {
    // No caching: two calls to get yield two separate gateways, each built from whatever the
    // providers return at that moment.
    return newInstance(apiClientProvider.get(), prefProvider.get());
  }

  public static IRouterGatewayImp_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<AppPreferences> prefProvider) {
    return new IRouterGatewayImp_Factory(apiClientProvider, prefProvider);
  }

  // Callable directly with both dependencies already at hand, bypassing the providers.
  public static IRouterGatewayImp newInstance(ApiClient apiClient, AppPreferences pref) {
    return new IRouterGatewayImp(apiClient, pref);
  }
}
