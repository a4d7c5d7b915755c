/*
 * Dagger factory for ValidateOptDataManagerInterface. Each get() pulls one value from each of its
 * four providers, in the order account gateway, user data gateway, DaoSessionClient and Context,
 * and passes them to ValidateOptModule.provideDataManager. The static create wraps providers in a
 * factory. The static provideDataManager lets callers that already hold the four values skip the
 * providers. Nothing is cached here, so whether repeated get() calls share an instance depends on
 * the module method and on the providers.
 */
package com.welranex.vinden.module.session.validate_opt;

import android.content.Context;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.module.session.validate_opt.data.ValidateOptDataManagerInterface;
import com.welranex.vinden.network.gateway.accounts.IAccountGateway;
import com.welranex.vinden.network.gateway.userdata.IUserDataGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidateOptModule_ProvideDataManagerFactory implements Factory<ValidateOptDataManagerInterface> {
  private final Provider<IAccountGateway> accountGatewayProvider;

  private final Provider<IUserDataGateway> userDataGatewayProvider;

  private final Provider<DaoSessionClient> clientProvider;

  private final Provider<Context> contextProvider;

  public ValidateOptModule_ProvideDataManagerFactory(
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<IUserDataGateway> userDataGatewayProvider, Provider<DaoSessionClient> clientProvider,
      Provider<Context> contextProvider) {
    this.accountGatewayProvider = accountGatewayProvider;
    this.userDataGatewayProvider = userDataGatewayProvider;
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ValidateOptDataManagerInterface get() {
    // The providers are read again on every call, so a provider that builds new objects yields
    // fresh dependencies each time.
    return provideDataManager(accountGatewayProvider.get(), userDataGatewayProvider.get(), clientProvider.get(), contextProvider.get());
  }

  public static ValidateOptModule_ProvideDataManagerFactory create(
      Provider<IAccountGateway> accountGatewayProvider,
      Provider<IUserDataGateway> userDataGatewayProvider, Provider<DaoSessionClient> clientProvider,
      Provider<Context> contextProvider) {
    return new ValidateOptModule_ProvideDataManagerFactory(accountGatewayProvider, userDataGatewayProvider, clientProvider, contextProvider);
  }

  public static ValidateOptDataManagerInterface provideDataManager(
      IAccountGateway accountGateway, IUserDataGateway userDataGateway, DaoSessionClient client,
      Context context) {
    // A null result from the module method throws NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(ValidateOptModule.INSTANCE.provideDataManager(accountGateway, userDataGateway, client, context));
  }
}
