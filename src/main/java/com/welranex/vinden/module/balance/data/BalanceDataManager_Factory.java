/*
 * Builds BalanceDataManager objects for Dagger. The constructor stores four providers, and each
 * get() takes one value from each provider and passes them to newInstance, which calls the
 * BalanceDataManager constructor. create() is the static entry a component uses to wire the
 * providers together, and newInstance can also be called directly with values already in hand. The
 * factory caches nothing, so a new manager results from every get() unless the component applies a
 * scope around this factory.
 */
package com.welranex.vinden.module.balance.data;

import android.content.Context;

import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.network.gateway.balances.IBalanceGateway;
import com.welranex.vinden.network.gateway.trasport_card.ITrasportCardGatewayV2;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BalanceDataManager_Factory implements Factory<BalanceDataManager> {
  // Providers are read on each get(), not at construction, so each dependency is resolved only
  // when a manager is actually built.
  private final Provider<IBalanceGateway> balanceGatewayProvider;

  private final Provider<ITrasportCardGatewayV2> gatewayCardProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<Context> contextProvider;

  public BalanceDataManager_Factory(Provider<IBalanceGateway> balanceGatewayProvider,
      Provider<ITrasportCardGatewayV2> gatewayCardProvider, Provider<DaoSession> daoSessionProvider,
      Provider<Context> contextProvider) {
    this.balanceGatewayProvider = balanceGatewayProvider;
    this.gatewayCardProvider = gatewayCardProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BalanceDataManager get() {
    // Values are fetched in the order balance gateway, card gateway, DAO session, context, which
    // is the parameter order of newInstance and the constructor.
    return newInstance(balanceGatewayProvider.get(), gatewayCardProvider.get(), daoSessionProvider.get(), contextProvider.get());
  }

  public static BalanceDataManager_Factory create(
      Provider<IBalanceGateway> balanceGatewayProvider,
      Provider<ITrasportCardGatewayV2> gatewayCardProvider,
      Provider<DaoSession> daoSessionProvider, Provider<Context> contextProvider) {
    return new BalanceDataManager_Factory(balanceGatewayProvider, gatewayCardProvider, daoSessionProvider, contextProvider);
  }

  public static BalanceDataManager newInstance(IBalanceGateway balanceGateway,
      ITrasportCardGatewayV2 gatewayCard, DaoSession daoSession, Context context) {
    return new BalanceDataManager(balanceGateway, gatewayCard, daoSession, context);
  }
}
