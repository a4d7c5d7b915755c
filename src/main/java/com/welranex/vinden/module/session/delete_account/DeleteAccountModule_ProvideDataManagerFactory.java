/*
 * Supplies the DeleteAccountDataManagerInterface binding from three dependencies: an account
 * gateway, a DaoSessionClient and a Context. get() pulls one value from each provider, in that
 * order, and passes them to DeleteAccountModule.INSTANCE.provideDataManager. The result is
 * null-checked before it is returned. No instance is kept here, so each get() calls the module
 * method again.
 */
package com.welranex.vinden.module.session.delete_account;

import android.content.Context;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.module.session.delete_account.data.DeleteAccountDataManagerInterface;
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
public final class DeleteAccountModule_ProvideDataManagerFactory implements Factory<DeleteAccountDataManagerInterface> {
  private final Provider<IAccountGateway> accountGatewayProvider;

  private final Provider<DaoSessionClient> clientProvider;

  private final Provider<Context> contextProvider;

  public DeleteAccountModule_ProvideDataManagerFactory(
      Provider<IAccountGateway> accountGatewayProvider, Provider<DaoSessionClient> clientProvider,
      Provider<Context> contextProvider) {
    this.accountGatewayProvider = accountGatewayProvider;
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeleteAccountDataManagerInterface get() {
    // All three providers are queried only when get() runs, in argument order. A provider that
    // throws stops the module method from ever being called.
    return provideDataManager(accountGatewayProvider.get(), clientProvider.get(), contextProvider.get());
  }

  public static DeleteAccountModule_ProvideDataManagerFactory create(
      Provider<IAccountGateway> accountGatewayProvider, Provider<DaoSessionClient> clientProvider,
      Provider<Context> contextProvider) {
    return new DeleteAccountModule_ProvideDataManagerFactory(accountGatewayProvider, clientProvider, contextProvider);
  }

  public static DeleteAccountDataManagerInterface provideDataManager(
      IAccountGateway accountGateway, DaoSessionClient client, Context context) {
    // A null module result becomes an immediate NullPointerException at the point of provision,
    // not a null data manager handed to dependents.
    return Preconditions.checkNotNullFromProvides(DeleteAccountModule.INSTANCE.provideDataManager(accountGateway, client, context));
  }
}
