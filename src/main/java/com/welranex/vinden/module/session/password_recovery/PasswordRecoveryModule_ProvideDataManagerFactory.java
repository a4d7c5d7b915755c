/*
 * Builds the password-recovery data manager on demand. get() pulls the account gateway, the DAO
 * session client and the Context from their providers, in that order. It hands them to
 * PasswordRecoveryModule.provideDataManager through a static helper that also fails on a null
 * result. Given the module code, every get() queries the three providers again and constructs a
 * new PasswordRecoveryDataManager.
 */
package com.welranex.vinden.module.session.password_recovery;

import android.content.Context;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.module.session.password_recovery.data.PasswordRecoveryDataManagerInterface;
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
public final class PasswordRecoveryModule_ProvideDataManagerFactory implements Factory<PasswordRecoveryDataManagerInterface> {
  private final PasswordRecoveryModule module;

  private final Provider<IAccountGateway> accountGatewayProvider;

  private final Provider<DaoSessionClient> clientProvider;

  private final Provider<Context> contextProvider;

  public PasswordRecoveryModule_ProvideDataManagerFactory(PasswordRecoveryModule module,
      Provider<IAccountGateway> accountGatewayProvider, Provider<DaoSessionClient> clientProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.accountGatewayProvider = accountGatewayProvider;
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PasswordRecoveryDataManagerInterface get() {
    // The argument order matches provideDataManager's parameters. All three types differ, so a
    // mix-up is caught at compile time.
    return provideDataManager(module, accountGatewayProvider.get(), clientProvider.get(), contextProvider.get());
  }

  public static PasswordRecoveryModule_ProvideDataManagerFactory create(
      PasswordRecoveryModule module, Provider<IAccountGateway> accountGatewayProvider,
      Provider<DaoSessionClient> clientProvider, Provider<Context> contextProvider) {
    return new PasswordRecoveryModule_ProvideDataManagerFactory(module, accountGatewayProvider, clientProvider, contextProvider);
  }

  public static PasswordRecoveryDataManagerInterface provideDataManager(
      PasswordRecoveryModule instance, IAccountGateway accountGateway, DaoSessionClient client,
      Context context) {
    // Callers that already hold the three values can use this static form and skip the providers.
    return Preconditions.checkNotNullFromProvides(instance.provideDataManager(accountGateway, client, context));
  }
}
