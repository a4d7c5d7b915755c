/*
 * Builds SmartCredentialDataManager instances for Dagger from four providers, one per constructor
 * argument. create wraps the providers in a factory. get asks each provider for its value and
 * passes the values to newInstance, which calls the constructor directly. The providers are read
 * in constructor order: DaoSession, gateway, Context, then AppPreferences.
 */
package com.welranex.vinden.module.configuration.smart_credential.data;

import android.content.Context;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.network.gateway.credential.ISmartCredentialGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SmartCredentialDataManager_Factory implements Factory<SmartCredentialDataManager> {
  /**
   * Each provider is kept for the life of the factory and read on every get call.
   */
  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<ISmartCredentialGateway> gatewayProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public SmartCredentialDataManager_Factory(Provider<DaoSession> daoSessionProvider,
      Provider<ISmartCredentialGateway> gatewayProvider, Provider<Context> contextProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.daoSessionProvider = daoSessionProvider;
    this.gatewayProvider = gatewayProvider;
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public SmartCredentialDataManager get() {
    // Each call asks all four providers again, so whether instances are shared depends on how the
    // providers are scoped, not on this factory.
    return newInstance(daoSessionProvider.get(), gatewayProvider.get(), contextProvider.get(), appPreferencesProvider.get());
  }

  public static SmartCredentialDataManager_Factory create(
      Provider<DaoSession> daoSessionProvider, Provider<ISmartCredentialGateway> gatewayProvider,
      Provider<Context> contextProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new SmartCredentialDataManager_Factory(daoSessionProvider, gatewayProvider, contextProvider, appPreferencesProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a manager without going through
   * providers.
   */
  public static SmartCredentialDataManager newInstance(DaoSession daoSession,
      ISmartCredentialGateway gateway, Context context, AppPreferences appPreferences) {
    return new SmartCredentialDataManager(daoSession, gateway, context, appPreferences);
  }
}
