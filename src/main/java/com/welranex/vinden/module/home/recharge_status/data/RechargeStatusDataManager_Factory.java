/*
 * Builds RechargeStatusDataManager instances for Dagger by taking a top-up gateway, a DaoSession
 * and a Context from three providers and passing them to the manager's constructor. The
 * constructor only stores the providers, and each get() call asks every provider for its value at
 * that moment. Whether two managers share a session or context therefore depends on how each
 * provider is scoped, not on this class.
 */
package com.welranex.vinden.module.home.recharge_status.data;

import android.content.Context;

import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.network.gateway.top_up_balance.ITopUpBalanceGatewayV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RechargeStatusDataManager_Factory implements Factory<RechargeStatusDataManager> {
  private final Provider<ITopUpBalanceGatewayV2> gatewayProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<Context> contextProvider;

  public RechargeStatusDataManager_Factory(Provider<ITopUpBalanceGatewayV2> gatewayProvider,
      Provider<DaoSession> daoSessionProvider, Provider<Context> contextProvider) {
    this.gatewayProvider = gatewayProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RechargeStatusDataManager get() {
    // Values are pulled in constructor order (gateway, session, context), and a provider that
    // throws stops the build before any manager exists.
    return newInstance(gatewayProvider.get(), daoSessionProvider.get(), contextProvider.get());
  }

  public static RechargeStatusDataManager_Factory create(
      Provider<ITopUpBalanceGatewayV2> gatewayProvider, Provider<DaoSession> daoSessionProvider,
      Provider<Context> contextProvider) {
    return new RechargeStatusDataManager_Factory(gatewayProvider, daoSessionProvider, contextProvider);
  }

  public static RechargeStatusDataManager newInstance(ITopUpBalanceGatewayV2 gateway,
      DaoSession daoSession, Context context) {
    return new RechargeStatusDataManager(gateway, daoSession, context);
  }
}
