/*
 * Builds the BalancePurchaseDataManagerInterface binding from three dependencies: a balance
 * gateway, a DaoSessionClient and a Context. get() pulls one value from each Provider and hands
 * them to the static provideDataManager, which forwards to BalancePurchaseModule.INSTANCE and
 * rejects a null result. The factory caches nothing, so each get() asks the module again.
 */
package com.welranex.vinden.module.balance_purchase;

import android.content.Context;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.module.balance_purchase.data.BalancePurchaseDataManagerInterface;
import com.welranex.vinden.network.gateway.balances.IBalanceGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class BalancePurchaseModule_ProvideDataManagerFactory implements Factory<BalancePurchaseDataManagerInterface> {
  private final Provider<IBalanceGateway> balanceGatewayProvider;

  private final Provider<DaoSessionClient> clientProvider;

  private final Provider<Context> contextProvider;

  public BalancePurchaseModule_ProvideDataManagerFactory(
      Provider<IBalanceGateway> balanceGatewayProvider, Provider<DaoSessionClient> clientProvider,
      Provider<Context> contextProvider) {
    this.balanceGatewayProvider = balanceGatewayProvider;
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BalancePurchaseDataManagerInterface get() {
    // Java evaluates arguments left to right, so the gateway Provider is queried before the client
    // and the context; an exception from an earlier Provider means the later ones are never
    // called.
    return provideDataManager(balanceGatewayProvider.get(), clientProvider.get(), contextProvider.get());
  }

  public static BalancePurchaseModule_ProvideDataManagerFactory create(
      Provider<IBalanceGateway> balanceGatewayProvider, Provider<DaoSessionClient> clientProvider,
      Provider<Context> contextProvider) {
    return new BalancePurchaseModule_ProvideDataManagerFactory(balanceGatewayProvider, clientProvider, contextProvider);
  }

  public static BalancePurchaseDataManagerInterface provideDataManager(
      IBalanceGateway balanceGateway, DaoSessionClient client, Context context) {
    // A null from the module becomes a NullPointerException here rather than being injected as
    // null.
    return Preconditions.checkNotNullFromProvides(BalancePurchaseModule.INSTANCE.provideDataManager(balanceGateway, client, context));
  }
}
