/*
 * Builds TransferListCardDataManager objects for dependency injection. It holds one Provider per
 * constructor argument and pulls a value from each only when an instance is requested. Callers
 * either use create and then get, or call newInstance directly when they already hold the four
 * arguments.
 */
package com.welranex.vinden.module.home.transfer_list_card.data;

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
    "rawtypes"
})
public final class TransferListCardDataManager_Factory implements Factory<TransferListCardDataManager> {
  // Supplies the transport-card gateway, the first constructor argument; the other three providers
  // follow the constructor's parameter order.
  private final Provider<ITrasportCardGatewayV2> gatewayProvider;

  private final Provider<IBalanceGateway> balanceGatewayProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<Context> contextProvider;

  public TransferListCardDataManager_Factory(Provider<ITrasportCardGatewayV2> gatewayProvider,
      Provider<IBalanceGateway> balanceGatewayProvider, Provider<DaoSession> daoSessionProvider,
      Provider<Context> contextProvider) {
    this.gatewayProvider = gatewayProvider;
    this.balanceGatewayProvider = balanceGatewayProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TransferListCardDataManager get() {
    // Each call asks all four providers once, in argument order, and always constructs a new data
    // manager; whether the arguments themselves are shared depends on how the providers are bound.
    return newInstance(gatewayProvider.get(), balanceGatewayProvider.get(), daoSessionProvider.get(), contextProvider.get());
  }

  public static TransferListCardDataManager_Factory create(
      Provider<ITrasportCardGatewayV2> gatewayProvider,
      Provider<IBalanceGateway> balanceGatewayProvider, Provider<DaoSession> daoSessionProvider,
      Provider<Context> contextProvider) {
    return new TransferListCardDataManager_Factory(gatewayProvider, balanceGatewayProvider, daoSessionProvider, contextProvider);
  }

  // Skips the providers entirely and is the only place in this class that calls the constructor,
  // so it must track that constructor's signature.
  public static TransferListCardDataManager newInstance(ITrasportCardGatewayV2 gateway,
      IBalanceGateway balanceGateway, DaoSession daoSession, Context context) {
    return new TransferListCardDataManager(gateway, balanceGateway, daoSession, context);
  }
}
