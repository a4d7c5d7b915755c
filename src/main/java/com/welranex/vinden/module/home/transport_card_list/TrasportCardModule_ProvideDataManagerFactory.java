/*
 * Builds the TrasportCardDataManagerInterface for the transport card screen from four
 * dependencies: the transport card gateway, the balance gateway, a DaoSessionClient and a Context.
 * get() resolves each provider and hands the values to the static provideDataManager. That method
 * forwards them to TrasportCardModule.INSTANCE.provideDataManager and checks the result for null.
 * Callers can use create to get a factory, or call provideDataManager directly when they already
 * hold the four values.
 */
package com.welranex.vinden.module.home.transport_card_list;

import android.content.Context;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.module.home.transport_card_list.data.TrasportCardDataManagerInterface;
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
public final class TrasportCardModule_ProvideDataManagerFactory implements Factory<TrasportCardDataManagerInterface> {
  /**
   * The four providers are stored unchanged and queried on every get(), so a new data manager is
   * requested each call unless a provider or caller caches it.
   */
  private final Provider<ITrasportCardGatewayV2> trasporGatewayProvider;

  private final Provider<IBalanceGateway> balanceGatewayProvider;

  private final Provider<DaoSessionClient> clientProvider;

  private final Provider<Context> contextProvider;

  public TrasportCardModule_ProvideDataManagerFactory(
      Provider<ITrasportCardGatewayV2> trasporGatewayProvider,
      Provider<IBalanceGateway> balanceGatewayProvider, Provider<DaoSessionClient> clientProvider,
      Provider<Context> contextProvider) {
    this.trasporGatewayProvider = trasporGatewayProvider;
    this.balanceGatewayProvider = balanceGatewayProvider;
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TrasportCardDataManagerInterface get() {
    // Java evaluates these arguments left to right, so the transport gateway is resolved first and
    // the Context last. A provider that throws stops the later ones from running.
    return provideDataManager(trasporGatewayProvider.get(), balanceGatewayProvider.get(), clientProvider.get(), contextProvider.get());
  }

  public static TrasportCardModule_ProvideDataManagerFactory create(
      Provider<ITrasportCardGatewayV2> trasporGatewayProvider,
      Provider<IBalanceGateway> balanceGatewayProvider, Provider<DaoSessionClient> clientProvider,
      Provider<Context> contextProvider) {
    return new TrasportCardModule_ProvideDataManagerFactory(trasporGatewayProvider, balanceGatewayProvider, clientProvider, contextProvider);
  }

  public static TrasportCardDataManagerInterface provideDataManager(
      ITrasportCardGatewayV2 trasportCardGateway, IBalanceGateway gateway,
      DaoSessionClient client, Context context) {
    // A null from the module throws NullPointerException here, so consumers never receive a
    // missing data manager.
    return Preconditions.checkNotNullFromProvides(
        TrasportCardModule.INSTANCE.provideDataManager(trasportCardGateway, gateway, client, context));
  }
}
