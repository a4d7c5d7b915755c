/*
 * Builds AditionalDataRegisterDataManager objects for Dagger. It holds one Provider for each
 * constructor dependency (account gateway, DAO session and Context) and resolves all three each
 * time get() is called. create() wraps a set of providers in a factory. newInstance() is the plain
 * constructor call that get() delegates to, so a caller that already holds the dependencies can
 * skip the providers.
 */
package com.welranex.vinden.module.session.aditional_data_register.data;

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
public final class AditionalDataRegisterDataManager_Factory implements Factory<AditionalDataRegisterDataManager> {
  private final Provider<IAccountGateway> accountGatewayProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<Context> contextProvider;

  public AditionalDataRegisterDataManager_Factory(
      Provider<IAccountGateway> accountGatewayProvider, Provider<DaoSession> daoSessionProvider,
      Provider<Context> contextProvider) {
    this.accountGatewayProvider = accountGatewayProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AditionalDataRegisterDataManager get() {
    // Each call asks every provider afresh and the factory caches nothing, so whether managers
    // share a gateway, session or context depends only on how those providers are scoped.
    return newInstance(accountGatewayProvider.get(), daoSessionProvider.get(), contextProvider.get());
  }

  public static AditionalDataRegisterDataManager_Factory create(
      Provider<IAccountGateway> accountGatewayProvider, Provider<DaoSession> daoSessionProvider,
      Provider<Context> contextProvider) {
    return new AditionalDataRegisterDataManager_Factory(accountGatewayProvider, daoSessionProvider, contextProvider);
  }

  public static AditionalDataRegisterDataManager newInstance(IAccountGateway accountGateway,
      DaoSession daoSession, Context context) {
    return new AditionalDataRegisterDataManager(accountGateway, daoSession, context);
  }
}
