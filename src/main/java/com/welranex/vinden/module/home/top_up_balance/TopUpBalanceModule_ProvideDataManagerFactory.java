/*
 * Supplies the top-up balance data manager for Dagger by delegating to
 * TopUpBalanceModule.provideDataManager. Each get call pulls the gateway, the DAO session client
 * and a Context from their stored providers, in that order, and passes them to the module. The
 * result is checked for null before it is returned. No scope is applied in this class.
 */
package com.welranex.vinden.module.home.top_up_balance;

import android.content.Context;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.module.home.top_up_balance.data.TopUpBalanceDataManagerInterface;
import com.welranex.vinden.network.gateway.top_up_balance.ITopUpBalanceGatewayV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopUpBalanceModule_ProvideDataManagerFactory implements Factory<TopUpBalanceDataManagerInterface> {
  private final Provider<ITopUpBalanceGatewayV2> topUpBalanceGatewayProvider;

  private final Provider<DaoSessionClient> clientProvider;

  private final Provider<Context> contextProvider;

  public TopUpBalanceModule_ProvideDataManagerFactory(
      Provider<ITopUpBalanceGatewayV2> topUpBalanceGatewayProvider,
      Provider<DaoSessionClient> clientProvider, Provider<Context> contextProvider) {
    this.topUpBalanceGatewayProvider = topUpBalanceGatewayProvider;
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TopUpBalanceDataManagerInterface get() {
    // Providers are resolved on every call, so each get performs fresh lookups of the data
    // manager's three dependencies.
    return provideDataManager(topUpBalanceGatewayProvider.get(), clientProvider.get(), contextProvider.get());
  }

  public static TopUpBalanceModule_ProvideDataManagerFactory create(
      Provider<ITopUpBalanceGatewayV2> topUpBalanceGatewayProvider,
      Provider<DaoSessionClient> clientProvider, Provider<Context> contextProvider) {
    return new TopUpBalanceModule_ProvideDataManagerFactory(topUpBalanceGatewayProvider, clientProvider, contextProvider);
  }

  public static TopUpBalanceDataManagerInterface provideDataManager(
      ITopUpBalanceGatewayV2 topUpBalanceGateway, DaoSessionClient client, Context context) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // instead of letting a null data manager be injected.
    return Preconditions.checkNotNullFromProvides(TopUpBalanceModule.INSTANCE.provideDataManager(topUpBalanceGateway, client, context));
  }
}
