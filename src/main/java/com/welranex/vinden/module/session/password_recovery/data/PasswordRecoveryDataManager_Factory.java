/*
 * Builds PasswordRecoveryDataManager instances from an account gateway, a DAO session and an
 * Android context, each held as a provider. The providers are read only inside get(), in gateway,
 * session, context order. Nothing is resolved when the factory is created, and every get() call
 * constructs a new manager from whatever the providers return at that moment. create is the static
 * entry point that wraps the three providers, while newInstance skips them and takes ready
 * objects.
 */
package com.welranex.vinden.module.session.password_recovery.data;

import android.content.Context;

import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.network.gateway.accounts.IAccountGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("nullness")
public final class PasswordRecoveryDataManager_Factory implements Factory<PasswordRecoveryDataManager> {
  private final Provider<IAccountGateway> accountGatewayProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<Context> contextProvider;

  public PasswordRecoveryDataManager_Factory(Provider<IAccountGateway> accountGatewayProvider,
      Provider<DaoSession> daoSessionProvider, Provider<Context> contextProvider) {
    this.accountGatewayProvider = accountGatewayProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PasswordRecoveryDataManager get() {
    return newInstance(accountGatewayProvider.get(), daoSessionProvider.get(), contextProvider.get());
  }

  public static PasswordRecoveryDataManager_Factory create(
      Provider<IAccountGateway> accountGatewayProvider, Provider<DaoSession> daoSessionProvider,
      Provider<Context> contextProvider) {
    return new PasswordRecoveryDataManager_Factory(accountGatewayProvider, daoSessionProvider, contextProvider);
  }

  /**
   * Usable without providers when the gateway, session and context are already at hand.
   */
  public static PasswordRecoveryDataManager newInstance(IAccountGateway accountGateway,
      DaoSession daoSession, Context context) {
    return new PasswordRecoveryDataManager(accountGateway, daoSession, context);
  }
}
