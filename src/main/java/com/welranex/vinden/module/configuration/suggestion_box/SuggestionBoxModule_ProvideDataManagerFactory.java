/*
 * Supplies the suggestion box data manager by pulling a DaoSessionClient, a suggestions gateway
 * and a Context from their providers and passing them to SuggestionBoxModule.provideDataManager.
 * The instance form, built through create or the constructor, resolves its three dependencies on
 * each get; the static provideDataManager takes them already resolved.
 */
package com.welranex.vinden.module.configuration.suggestion_box;

import android.content.Context;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.module.configuration.suggestion_box.data.SuggestionBoxDataManagerInterface;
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
public final class SuggestionBoxModule_ProvideDataManagerFactory implements Factory<SuggestionBoxDataManagerInterface> {
  private final SuggestionBoxModule module;

  private final Provider<DaoSessionClient> clientProvider;

  private final Provider<ISuggestionsGateway> gatewayProvider;

  private final Provider<Context> contextProvider;

  public SuggestionBoxModule_ProvideDataManagerFactory(SuggestionBoxModule module,
      Provider<DaoSessionClient> clientProvider, Provider<ISuggestionsGateway> gatewayProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gatewayProvider = gatewayProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SuggestionBoxDataManagerInterface get() {
    // The providers are called in argument order (client, then gateway, then context), each once
    // per get, so every get yields a separate data manager built on whatever those providers
    // return at that moment.
    return provideDataManager(module, clientProvider.get(), gatewayProvider.get(), contextProvider.get());
  }

  public static SuggestionBoxModule_ProvideDataManagerFactory create(SuggestionBoxModule module,
      Provider<DaoSessionClient> clientProvider, Provider<ISuggestionsGateway> gatewayProvider,
      Provider<Context> contextProvider) {
    return new SuggestionBoxModule_ProvideDataManagerFactory(module, clientProvider, gatewayProvider, contextProvider);
  }

  public static SuggestionBoxDataManagerInterface provideDataManager(SuggestionBoxModule instance,
      DaoSessionClient daoSessionClient, ISuggestionsGateway gateway, Context context) {
    // A null result from the module method is turned into a NullPointerException here rather than
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideDataManager(daoSessionClient, gateway, context));
  }
}
