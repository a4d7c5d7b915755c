/*
 * Creates TrasportCardDataManager instances by calling its four-argument constructor directly,
 * with the transport card gateway, the balance gateway, a DaoSession and a Context. Unlike the
 * module factories in the parent package, it takes a DaoSession rather than a DaoSessionClient. It
 * also goes through no module method, so no null check is applied, and a constructor cannot return
 * null anyway.
 */
package com.welranex.vinden.module.home.transport_card_list.data;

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
public final class TrasportCardDataManager_Factory implements Factory<TrasportCardDataManager> {
  private final Provider<ITrasportCardGatewayV2> gatewayProvider;

  private final Provider<IBalanceGateway> balanceGatewayProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<Context> contextProvider;

  public TrasportCardDataManager_Factory(Provider<ITrasportCardGatewayV2> gatewayProvider,
      Provider<IBalanceGateway> balanceGatewayProvider, Provider<DaoSession> daoSessionProvider,
      Provider<Context> contextProvider) {
    this.gatewayProvider = gatewayProvider;
    this.balanceGatewayProvider = balanceGatewayProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TrasportCardDataManager get() {
    // Providers are resolved left to right, and each call builds a new TrasportCardDataManager.
    // None of the dependencies is cached here.
    return newInstance(gatewayProvider.get(), balanceGatewayProvider.get(), daoSessionProvider.get(), contextProvider.get());
  }

  public static TrasportCardDataManager_Factory create(
      Provider<ITrasportCardGatewayV2> gatewayProvider,
      Provider<IBalanceGateway> balanceGatewayProvider, Provider<DaoSession> daoSessionProvider,
      Provider<Context> contextProvider) {
    return new TrasportCardDataManager_Factory(gatewayProvider, balanceGatewayProvider, daoSessionProvider, contextProvider);
  }

  public static TrasportCardDataManager newInstance(ITrasportCardGatewayV2 gateway,
      IBalanceGateway balanceGateway, DaoSession daoSession, Context context) {
    // newInstance lets a caller that already holds the four dependencies build the manager without
    // a Provider for each one.
    return new TrasportCardDataManager(gateway, balanceGateway, daoSession, context);
  }
}
