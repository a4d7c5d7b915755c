/*
 * Builds TopUpBalanceDataManager instances for Dagger. The constructor only stores three
 * providers. Each get() pulls a gateway, a DaoSession and a Context from them, in that order, and
 * passes them to newInstance. create is the static route the component uses to wire the factory,
 * and newInstance builds the manager straight from values already in hand.
 */
package com.welranex.vinden.module.home.top_up_balance.data;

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
public final class TopUpBalanceDataManager_Factory implements Factory<TopUpBalanceDataManager> {
  private final Provider<ITopUpBalanceGatewayV2> gatewayProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<Context> contextProvider;

  public TopUpBalanceDataManager_Factory(Provider<ITopUpBalanceGatewayV2> gatewayProvider,
      Provider<DaoSession> daoSessionProvider, Provider<Context> contextProvider) {
    this.gatewayProvider = gatewayProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TopUpBalanceDataManager get() {
    // Every call asks each provider again, so whether the gateway, session or context is shared
    // between managers depends on how those providers are scoped, not on this factory.
    return newInstance(gatewayProvider.get(), daoSessionProvider.get(), contextProvider.get());
  }

  public static TopUpBalanceDataManager_Factory create(
      Provider<ITopUpBalanceGatewayV2> gatewayProvider, Provider<DaoSession> daoSessionProvider,
      Provider<Context> contextProvider) {
    return new TopUpBalanceDataManager_Factory(gatewayProvider, daoSessionProvider, contextProvider);
  }

  public static TopUpBalanceDataManager newInstance(ITopUpBalanceGatewayV2 gateway,
      DaoSession daoSession, Context context) {
    return new TopUpBalanceDataManager(gateway, daoSession, context);
  }
}
