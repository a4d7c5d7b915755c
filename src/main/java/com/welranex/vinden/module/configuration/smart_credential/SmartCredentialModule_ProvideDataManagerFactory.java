/*
 * Dagger factory for the smart-credential data manager. Each get() call pulls a DaoSessionClient,
 * a gateway, a Context and AppPreferences from their providers, in that order. It passes them to
 * SmartCredentialModule.provideDataManager, so every call builds a new data manager from whatever
 * those providers return. The static create and provideDataManager methods let callers build the
 * factory, or run the binding, without going through get().
 */
package com.welranex.vinden.module.configuration.smart_credential;

import android.content.Context;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.module.configuration.smart_credential.data.SmartCredentialDataManagerInterface;
import com.welranex.vinden.network.gateway.credential.ISmartCredentialGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class SmartCredentialModule_ProvideDataManagerFactory implements Factory<SmartCredentialDataManagerInterface> {
  private final SmartCredentialModule module;

  /**
   * Held as a provider rather than a value, so resolution waits until get() runs.
   */
  private final Provider<DaoSessionClient> clientProvider;

  private final Provider<ISmartCredentialGateway> gatewayProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public SmartCredentialModule_ProvideDataManagerFactory(SmartCredentialModule module,
      Provider<DaoSessionClient> clientProvider, Provider<ISmartCredentialGateway> gatewayProvider,
      Provider<Context> contextProvider, Provider<AppPreferences> appPreferencesProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gatewayProvider = gatewayProvider;
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public SmartCredentialDataManagerInterface get() {
    // Java evaluates the arguments left to right, so the client provider is asked first. An
    // exception from any provider aborts the call before the module method is reached.
    return provideDataManager(module, clientProvider.get(), gatewayProvider.get(), contextProvider.get(), appPreferencesProvider.get());
  }

  public static SmartCredentialModule_ProvideDataManagerFactory create(SmartCredentialModule module,
      Provider<DaoSessionClient> clientProvider, Provider<ISmartCredentialGateway> gatewayProvider,
      Provider<Context> contextProvider, Provider<AppPreferences> appPreferencesProvider) {
    return new SmartCredentialModule_ProvideDataManagerFactory(module, clientProvider, gatewayProvider, contextProvider, appPreferencesProvider);
  }

  public static SmartCredentialDataManagerInterface provideDataManager(
      SmartCredentialModule instance, DaoSessionClient client, ISmartCredentialGateway gateway,
      Context context, AppPreferences appPreferences) {
    // Rejects a null result from the module with a NullPointerException, so consumers of the
    // interface can rely on a non-null data manager.
    return Preconditions.checkNotNullFromProvides(instance.provideDataManager(client, gateway, context, appPreferences));
  }
}
