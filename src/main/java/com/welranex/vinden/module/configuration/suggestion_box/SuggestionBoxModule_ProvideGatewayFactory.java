/*
 * Supplies an ISuggestionsGateway by passing the ApiClient from apiClientProvider to
 * SuggestionBoxModule.provideGateway, which wraps it in a new SuggestionsGatewayImp. get resolves
 * the client and builds a gateway on every call; create and the constructor only store the module
 * and the provider.
 */
package com.welranex.vinden.module.configuration.suggestion_box;

import com.welranex.vinden.common.network.client.ApiClient;
import com.welranex.vinden.network.gateway.suggesitions.ISuggestionsGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuggestionBoxModule_ProvideGatewayFactory implements Factory<ISuggestionsGateway> {
  private final SuggestionBoxModule module;

  private final Provider<ApiClient> apiClientProvider;

  public SuggestionBoxModule_ProvideGatewayFactory(SuggestionBoxModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ISuggestionsGateway get() {
    return provideGateway(module, apiClientProvider.get());
  }

  public static SuggestionBoxModule_ProvideGatewayFactory create(SuggestionBoxModule module,
      Provider<ApiClient> apiClientProvider) {
    return new SuggestionBoxModule_ProvideGatewayFactory(module, apiClientProvider);
  }

  public static ISuggestionsGateway provideGateway(SuggestionBoxModule instance,
      ApiClient apiClient) {
    // The module method's result is checked here, and a NullPointerException takes the place of a
    // null gateway.
    return Preconditions.checkNotNullFromProvides(instance.provideGateway(apiClient));
  }
}
