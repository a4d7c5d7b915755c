/*
 * Builds BalanceDataManagerInterface from four dependencies: the balance gateway, the transport
 * card gateway, a DaoSessionClient and a Context. get() resolves each provider and passes the
 * values, in constructor order, to BalanceModule.provideDataManager. The interactor factory
 * receives the result. No instance is kept here, so every call returns whatever the module builds
 * from freshly resolved values.
 */
package com.welranex.vinden.module.balance;

import android.content.Context;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.module.balance.data.BalanceDataManagerInterface;
import com.welranex.vinden.network.gateway.balances.IBalanceGateway;
import com.welranex.vinden.network.gateway.trasport_card.ITrasportCardGatewayV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BalanceModule_ProvideDataManagerFactory implements Factory<BalanceDataManagerInterface> {
  private final Provider<IBalanceGateway> balanceGatewayProvider;

  private final Provider<ITrasportCardGatewayV2> cardGatewayProvider;

  private final Provider<DaoSessionClient> clientProvider;

  private final Provider<Context> contextProvider;

  public BalanceModule_ProvideDataManagerFactory(Provider<IBalanceGateway> balanceGatewayProvider,
      Provider<ITrasportCardGatewayV2> cardGatewayProvider,
      Provider<DaoSessionClient> clientProvider, Provider<Context> contextProvider) {
    this.balanceGatewayProvider = balanceGatewayProvider;
    this.cardGatewayProvider = cardGatewayProvider;
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BalanceDataManagerInterface get() {
    // Providers are resolved left to right, so an exception from an earlier one stops the later
    // ones from being asked.
    return provideDataManager(balanceGatewayProvider.get(), cardGatewayProvider.get(), clientProvider.get(), contextProvider.get());
  }

  public static BalanceModule_ProvideDataManagerFactory create(
      Provider<IBalanceGateway> balanceGatewayProvider,
      Provider<ITrasportCardGatewayV2> cardGatewayProvider,
      Provider<DaoSessionClient> clientProvider, Provider<Context> contextProvider) {
    // Arguments keep the constructor's order; all four are distinct types, so a swap would not
    // compile.
    return new BalanceModule_ProvideDataManagerFactory(balanceGatewayProvider, cardGatewayProvider, clientProvider, contextProvider);
  }

  public static BalanceDataManagerInterface provideDataManager(
      IBalanceGateway balanceGateway, ITrasportCardGatewayV2 cardGateway,
      DaoSessionClient client, Context context) {
    // Static entry for callers that already hold resolved values; a null result from the module
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BalanceModule.INSTANCE.provideDataManager(balanceGateway, cardGateway, client, context));
  }
}
