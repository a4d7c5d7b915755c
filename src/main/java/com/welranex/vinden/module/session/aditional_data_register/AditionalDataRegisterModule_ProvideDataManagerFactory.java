/*
 * Builds the AditionalDataRegisterDataManagerInterface for the additional data register screen
 * from an account gateway, a DaoSessionClient and a Context. get() pulls one value from each
 * provider in that order and passes them to the static provideDataManager, which delegates to
 * AditionalDataRegisterModule.INSTANCE. The interactor factory in this package takes this
 * interface as its only input.
 */
package com.welranex.vinden.module.session.aditional_data_register;

import android.content.Context;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.module.session.aditional_data_register.data.AditionalDataRegisterDataManagerInterface;
import com.welranex.vinden.network.gateway.accounts.IAccountGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class AditionalDataRegisterModule_ProvideDataManagerFactory implements Factory<AditionalDataRegisterDataManagerInterface> {
  private final Provider<IAccountGateway> accountGatewayProvider;

  private final Provider<DaoSessionClient> clientProvider;

  private final Provider<Context> contextProvider;

  public AditionalDataRegisterModule_ProvideDataManagerFactory(
      Provider<IAccountGateway> accountGatewayProvider, Provider<DaoSessionClient> clientProvider,
      Provider<Context> contextProvider) {
    this.accountGatewayProvider = accountGatewayProvider;
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AditionalDataRegisterDataManagerInterface get() {
    // The providers are queried on every call, so whether the gateway, client or context is shared
    // or new depends on their own scopes, not on this factory.
    return provideDataManager(accountGatewayProvider.get(), clientProvider.get(), contextProvider.get());
  }

  public static AditionalDataRegisterModule_ProvideDataManagerFactory create(
      Provider<IAccountGateway> accountGatewayProvider, Provider<DaoSessionClient> clientProvider,
      Provider<Context> contextProvider) {
    return new AditionalDataRegisterModule_ProvideDataManagerFactory(accountGatewayProvider, clientProvider, contextProvider);
  }

  public static AditionalDataRegisterDataManagerInterface provideDataManager(
      IAccountGateway accountGateway, DaoSessionClient client, Context context) {
    // A null from the module throws NullPointerException here instead of being returned to the
    // caller.
    return Preconditions.checkNotNullFromProvides(AditionalDataRegisterModule.INSTANCE.provideDataManager(accountGateway, client, context));
  }
}
