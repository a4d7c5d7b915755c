/*
 * Builds RegisterDataManagerInterface from three providers: the account gateway, DaoSessionClient
 * and Context. get() resolves them in that order and passes them, with the module, to the static
 * helper. The helper calls RegisterModule.provideDataManager and rejects a null return. The module
 * method takes the session out of the DaoSessionClient, so the client object itself never reaches
 * the data manager.
 */
package com.welranex.vinden.module.session.register;

import android.content.Context;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.module.session.register.data.RegisterDataManagerInterface;
import com.welranex.vinden.network.gateway.accounts.IAccountGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterModule_ProvideDataManagerFactory implements Factory<RegisterDataManagerInterface> {
  private final RegisterModule module;

  /**
   * Each dependency is held as a Provider, so nothing is resolved until get() runs.
   */
  private final Provider<IAccountGateway> accountGatewayProvider;

  private final Provider<DaoSessionClient> clientProvider;

  private final Provider<Context> contextProvider;

  public RegisterModule_ProvideDataManagerFactory(RegisterModule module,
      Provider<IAccountGateway> accountGatewayProvider, Provider<DaoSessionClient> clientProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.accountGatewayProvider = accountGatewayProvider;
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RegisterDataManagerInterface get() {
    // Each get() resolves all three providers again and produces a new data manager; nothing is
    // kept between calls.
    return provideDataManager(module, accountGatewayProvider.get(), clientProvider.get(), contextProvider.get());
  }

  public static RegisterModule_ProvideDataManagerFactory create(RegisterModule module,
      Provider<IAccountGateway> accountGatewayProvider, Provider<DaoSessionClient> clientProvider,
      Provider<Context> contextProvider) {
    return new RegisterModule_ProvideDataManagerFactory(module, accountGatewayProvider, clientProvider, contextProvider);
  }

  public static RegisterDataManagerInterface provideDataManager(RegisterModule instance,
      IAccountGateway accountGateway, DaoSessionClient client, Context context) {
    // Throws NullPointerException if provideDataManager returns null, so a data manager is never
    // injected as null.
    return Preconditions.checkNotNullFromProvides(instance.provideDataManager(accountGateway, client, context));
  }
}
