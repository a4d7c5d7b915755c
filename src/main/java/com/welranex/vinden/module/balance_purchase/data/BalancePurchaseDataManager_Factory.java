/*
 * Constructs BalancePurchaseDataManager directly through its constructor with a balance gateway, a
 * DaoSession and a Context, not through a module method. get() reads the three Providers and calls
 * newInstance, which is plain construction with no null check on the result. Unlike the
 * module-based data manager factory, it takes a DaoSession, not a DaoSessionClient.
 */
package com.welranex.vinden.module.balance_purchase.data;

import android.content.Context;

import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.network.gateway.balances.IBalanceGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class BalancePurchaseDataManager_Factory implements Factory<BalancePurchaseDataManager> {
  private final Provider<IBalanceGateway> balanceGatewayProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<Context> contextProvider;

  public BalancePurchaseDataManager_Factory(Provider<IBalanceGateway> balanceGatewayProvider,
      Provider<DaoSession> daoSessionProvider, Provider<Context> contextProvider) {
    this.balanceGatewayProvider = balanceGatewayProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BalancePurchaseDataManager get() {
    // The Providers are read in constructor-argument order: gateway, then session, then context.
    return newInstance(balanceGatewayProvider.get(), daoSessionProvider.get(), contextProvider.get());
  }

  public static BalancePurchaseDataManager_Factory create(
      Provider<IBalanceGateway> balanceGatewayProvider, Provider<DaoSession> daoSessionProvider,
      Provider<Context> contextProvider) {
    return new BalancePurchaseDataManager_Factory(balanceGatewayProvider, daoSessionProvider, contextProvider);
  }

  public static BalancePurchaseDataManager newInstance(IBalanceGateway balanceGateway,
      DaoSession daoSession, Context context) {
    // A constructor call cannot yield null, so no checkNotNullFromProvides is applied, unlike in
    // the module factories.
    return new BalancePurchaseDataManager(balanceGateway, daoSession, context);
  }
}
