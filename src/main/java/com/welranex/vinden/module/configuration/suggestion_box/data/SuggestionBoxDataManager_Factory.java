/*
 * Builds SuggestionBoxDataManager instances for dependency injection from three providers, for the
 * session, the gateway and the context. get() asks each provider for a value on every call and
 * constructs a new manager, so this factory never reuses an instance.
 */
package com.welranex.vinden.module.configuration.suggestion_box.data;

import android.content.Context;

import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.network.gateway.suggesitions.ISuggestionsGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuggestionBoxDataManager_Factory implements Factory<SuggestionBoxDataManager> {
  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<ISuggestionsGateway> gatewayProvider;

  private final Provider<Context> contextProvider;

  public SuggestionBoxDataManager_Factory(Provider<DaoSession> daoSessionProvider,
      Provider<ISuggestionsGateway> gatewayProvider, Provider<Context> contextProvider) {
    this.daoSessionProvider = daoSessionProvider;
    this.gatewayProvider = gatewayProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SuggestionBoxDataManager get() {
    // The providers are queried in constructor-argument order: session, then gateway, then
    // context.
    return newInstance(daoSessionProvider.get(), gatewayProvider.get(), contextProvider.get());
  }

  public static SuggestionBoxDataManager_Factory create(
      Provider<DaoSession> daoSessionProvider, Provider<ISuggestionsGateway> gatewayProvider,
      Provider<Context> contextProvider) {
    // This static entry point only wraps the providers, and nothing is resolved until get() runs.
    return new SuggestionBoxDataManager_Factory(daoSessionProvider, gatewayProvider, contextProvider);
  }

  public static SuggestionBoxDataManager newInstance(DaoSession daoSession,
      ISuggestionsGateway gateway, Context context) {
    // Builds directly from ready values; get() uses this, and so can callers that already hold the
    // dependencies.
    return new SuggestionBoxDataManager(daoSession, gateway, context);
  }
}
