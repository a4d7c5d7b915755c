/*
 * Supplies RechargeStatusDataManagerInterface from three providers: a top-up balance gateway, a
 * DaoSessionClient and a Context. Each get() call reads one value from every provider and passes
 * them to RechargeStatusModule.INSTANCE.provideDataManager. It returns the result only after a
 * null check. The module method, not this class, chooses the concrete data manager.
 */
package com.welranex.vinden.module.home.recharge_status;

import android.content.Context;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.module.home.recharge_status.data.RechargeStatusDataManagerInterface;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RechargeStatusModule_ProvideDataManagerFactory implements Factory<RechargeStatusDataManagerInterface> {
  private final Provider<ITopUpBalanceGatewayV2> topUpBalanceGatewayProvider;

  private final Provider<DaoSessionClient> clientProvider;

  private final Provider<Context> contextProvider;

  public RechargeStatusModule_ProvideDataManagerFactory(
      Provider<ITopUpBalanceGatewayV2> topUpBalanceGatewayProvider,
      Provider<DaoSessionClient> clientProvider, Provider<Context> contextProvider) {
    this.topUpBalanceGatewayProvider = topUpBalanceGatewayProvider;
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RechargeStatusDataManagerInterface get() {
    // Arguments are read in declaration order: gateway, then DaoSessionClient, then Context. A
    // throwing provider stops the call before the module method runs.
    return provideDataManager(topUpBalanceGatewayProvider.get(), clientProvider.get(), contextProvider.get());
  }

  public static RechargeStatusModule_ProvideDataManagerFactory create(
      Provider<ITopUpBalanceGatewayV2> topUpBalanceGatewayProvider,
      Provider<DaoSessionClient> clientProvider, Provider<Context> contextProvider) {
    return new RechargeStatusModule_ProvideDataManagerFactory(topUpBalanceGatewayProvider, clientProvider, contextProvider);
  }

  public static RechargeStatusDataManagerInterface provideDataManager(
      ITopUpBalanceGatewayV2 topUpBalanceGateway, DaoSessionClient client, Context context) {
    // A null from the module method raises an exception here, so consumers of this binding never
    // receive null.
    return Preconditions.checkNotNullFromProvides(RechargeStatusModule.INSTANCE.provideDataManager(topUpBalanceGateway, client, context));
  }
}
