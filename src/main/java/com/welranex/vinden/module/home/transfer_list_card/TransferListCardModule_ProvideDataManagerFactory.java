/*
 * Supplies the list-card data manager. It passes a transport-card gateway, a balance gateway, a
 * DaoSessionClient and a Context to TransferListCardModule.INSTANCE.provideDataManager. The four
 * Providers are kept from create and asked in that order on every get. The module's result is
 * checked for null before it is returned. This factory caches nothing, so each get runs the module
 * method again.
 */
package com.welranex.vinden.module.home.transfer_list_card;

import android.content.Context;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.module.home.transfer_list_card.data.TransferListCardDataManagerInterface;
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
public final class TransferListCardModule_ProvideDataManagerFactory implements Factory<TransferListCardDataManagerInterface> {
  private final Provider<ITrasportCardGatewayV2> trasporGatewayProvider;

  private final Provider<IBalanceGateway> balanceGatewayProvider;

  private final Provider<DaoSessionClient> clientProvider;

  private final Provider<Context> contextProvider;

  public TransferListCardModule_ProvideDataManagerFactory(
      Provider<ITrasportCardGatewayV2> trasporGatewayProvider,
      Provider<IBalanceGateway> balanceGatewayProvider, Provider<DaoSessionClient> clientProvider,
      Provider<Context> contextProvider) {
    this.trasporGatewayProvider = trasporGatewayProvider;
    this.balanceGatewayProvider = balanceGatewayProvider;
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TransferListCardDataManagerInterface get() {
    // All four dependencies are fetched before the module method runs. A Provider that throws
    // therefore stops the work before any data-manager construction begins.
    return provideDataManager(trasporGatewayProvider.get(), balanceGatewayProvider.get(), clientProvider.get(), contextProvider.get());
  }

  public static TransferListCardModule_ProvideDataManagerFactory create(
      Provider<ITrasportCardGatewayV2> trasporGatewayProvider,
      Provider<IBalanceGateway> balanceGatewayProvider, Provider<DaoSessionClient> clientProvider,
      Provider<Context> contextProvider) {
    return new TransferListCardModule_ProvideDataManagerFactory(trasporGatewayProvider, balanceGatewayProvider, clientProvider, contextProvider);
  }

  public static TransferListCardDataManagerInterface provideDataManager(
      ITrasportCardGatewayV2 trasporGateway, IBalanceGateway balanceGateway, DaoSessionClient client,
      Context context) {
    // A null from the module method raises a NullPointerException here. It never reaches the
    // interactor factory, which takes TransferListCardDataManagerInterface as its input.
    return Preconditions.checkNotNullFromProvides(TransferListCardModule.INSTANCE.provideDataManager(trasporGateway, balanceGateway, client, context));
  }
}
