/*
 * Constructs TransferBalanceDataManager directly from a balance gateway, a DaoSession and a
 * Context, without going through TransferBalanceModule. get() fetches each dependency from its
 * provider, and newInstance calls the constructor, so the manager can be made by Dagger or by
 * hand. The module's data-manager factory is fed a DaoSessionClient, while this one takes a
 * DaoSession itself.
 */
package com.welranex.vinden.module.home.transfer_balance.data;

import android.content.Context;

import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.network.gateway.balances.IBalanceGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferBalanceDataManager_Factory implements Factory<TransferBalanceDataManager> {
  private final Provider<IBalanceGateway> gatewayProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<Context> contextProvider;

  public TransferBalanceDataManager_Factory(Provider<IBalanceGateway> gatewayProvider,
      Provider<DaoSession> daoSessionProvider, Provider<Context> contextProvider) {
    this.gatewayProvider = gatewayProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TransferBalanceDataManager get() {
    // The providers are read in gateway, session, context order, and a new manager is built on
    // every call.
    return newInstance(gatewayProvider.get(), daoSessionProvider.get(), contextProvider.get());
  }

  public static TransferBalanceDataManager_Factory create(
      Provider<IBalanceGateway> gatewayProvider, Provider<DaoSession> daoSessionProvider,
      Provider<Context> contextProvider) {
    return new TransferBalanceDataManager_Factory(gatewayProvider, daoSessionProvider, contextProvider);
  }

  public static TransferBalanceDataManager newInstance(IBalanceGateway gateway,
      DaoSession daoSession, Context context) {
    // There is no null check because a constructor cannot return null.
    return new TransferBalanceDataManager(gateway, daoSession, context);
  }
}
