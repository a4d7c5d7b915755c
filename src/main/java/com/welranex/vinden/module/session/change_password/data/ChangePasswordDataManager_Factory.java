/*
 * Creates ChangePasswordDataManager objects directly through their constructor rather than through
 * a module method, taking an account gateway, a DaoSession and a Context from providers. The
 * module's data-manager binding receives a DaoSessionClient, but this path expects a DaoSession
 * itself. No null check wraps the result, because a constructor call cannot yield null.
 */
package com.welranex.vinden.module.session.change_password.data;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePasswordDataManager_Factory implements Factory<ChangePasswordDataManager> {
  private final Provider<IAccountGateway> accountGatewayProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<Context> contextProvider;

  public ChangePasswordDataManager_Factory(Provider<IAccountGateway> accountGatewayProvider,
      Provider<DaoSession> daoSessionProvider, Provider<Context> contextProvider) {
    this.accountGatewayProvider = accountGatewayProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ChangePasswordDataManager get() {
    // Each call constructs a new ChangePasswordDataManager from values fetched in the order
    // gateway, session, context. Any sharing of those values comes from the providers.
    return newInstance(accountGatewayProvider.get(), daoSessionProvider.get(), contextProvider.get());
  }

  public static ChangePasswordDataManager_Factory create(
      Provider<IAccountGateway> accountGatewayProvider, Provider<DaoSession> daoSessionProvider,
      Provider<Context> contextProvider) {
    return new ChangePasswordDataManager_Factory(accountGatewayProvider, daoSessionProvider, contextProvider);
  }

  // The argument order must match the ChangePasswordDataManager constructor: gateway, session,
  // context.
  public static ChangePasswordDataManager newInstance(IAccountGateway accountGateway,
      DaoSession daoSession, Context context) {
    return new ChangePasswordDataManager(accountGateway, daoSession, context);
  }
}
