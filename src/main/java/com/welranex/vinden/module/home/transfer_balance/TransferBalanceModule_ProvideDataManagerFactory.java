/*
 * Builds the transfer-balance data manager for Dagger from a balance gateway, a DaoSessionClient
 * and a Context. get() pulls one value from each provider and hands the three values to
 * TransferBalanceModule.INSTANCE.provideDataManager. The result is typed as
 * TransferBalanceDataManagerInterface, so users such as the interactor factories depend only on
 * the interface.
 */
package com.welranex.vinden.module.home.transfer_balance;

import android.content.Context;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.module.home.transfer_balance.data.TransferBalanceDataManagerInterface;
import com.welranex.vinden.network.gateway.balances.IBalanceGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferBalanceModule_ProvideDataManagerFactory implements Factory<TransferBalanceDataManagerInterface> {
  private final Provider<IBalanceGateway> gatewayProvider;

  private final Provider<DaoSessionClient> clientProvider;

  private final Provider<Context> contextProvider;

  /**
   * The constructor only stores the providers, so building the factory asks none of them for a
   * value.
   */
  public TransferBalanceModule_ProvideDataManagerFactory(Provider<IBalanceGateway> gatewayProvider,
      Provider<DaoSessionClient> clientProvider, Provider<Context> contextProvider) {
    this.gatewayProvider = gatewayProvider;
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TransferBalanceDataManagerInterface get() {
    // Arguments are evaluated left to right: gateway, then client, then context. This class caches
    // nothing, so whether repeated calls share one manager depends on the providers and the
    // module, not on this factory.
    return provideDataManager(gatewayProvider.get(), clientProvider.get(), contextProvider.get());
  }

  public static TransferBalanceModule_ProvideDataManagerFactory create(
      Provider<IBalanceGateway> gatewayProvider, Provider<DaoSessionClient> clientProvider,
      Provider<Context> contextProvider) {
    return new TransferBalanceModule_ProvideDataManagerFactory(gatewayProvider, clientProvider, contextProvider);
  }

  public static TransferBalanceDataManagerInterface provideDataManager(IBalanceGateway gateway,
      DaoSessionClient client, Context context) {
    // A null from the module fails here with NullPointerException instead of reaching the
    // interactor.
    return Preconditions.checkNotNullFromProvides(TransferBalanceModule.INSTANCE.provideDataManager(gateway, client, context));
  }
}
