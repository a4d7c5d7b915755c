/*
 * Supplies DeleteAccountDataManager objects to Dagger. It holds three providers, and on each get()
 * it takes an account gateway, a DaoSession and a Context from them and passes them to the
 * manager's constructor in that order.
 */
package com.welranex.vinden.module.session.delete_account.data;

import android.content.Context;

import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.network.gateway.accounts.IAccountGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteAccountDataManager_Factory implements Factory<DeleteAccountDataManager> {
  private final Provider<IAccountGateway> accountGatewayProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<Context> contextProvider;

  public DeleteAccountDataManager_Factory(Provider<IAccountGateway> accountGatewayProvider,
      Provider<DaoSession> daoSessionProvider, Provider<Context> contextProvider) {
    this.accountGatewayProvider = accountGatewayProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeleteAccountDataManager get() {
    // Nothing is cached here, so every get() builds a new manager and calls all three providers
    // again. Whether the gateway, session or context is shared depends on how those providers are
    // scoped.
    return newInstance(accountGatewayProvider.get(), daoSessionProvider.get(), contextProvider.get());
  }

  public static DeleteAccountDataManager_Factory create(
      Provider<IAccountGateway> accountGatewayProvider, Provider<DaoSession> daoSessionProvider,
      Provider<Context> contextProvider) {
    // Only stores the providers; none of them is called until get().
    return new DeleteAccountDataManager_Factory(accountGatewayProvider, daoSessionProvider, contextProvider);
  }

  public static DeleteAccountDataManager newInstance(IAccountGateway accountGateway,
      DaoSession daoSession, Context context) {
    return new DeleteAccountDataManager(accountGateway, daoSession, context);
  }
}
