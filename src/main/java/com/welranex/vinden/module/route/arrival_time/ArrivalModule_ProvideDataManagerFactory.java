/*
 * Builds the arrival data manager for Dagger by passing three values to the module's
 * provideDataManager, in this order: the routes gateway, a DaoSessionClient and a Context. Each
 * get() resolves all three providers and calls the module again, so any reuse of the result
 * depends on how the component wraps this factory. A null result from the module raises
 * NullPointerException through checkNotNullFromProvides.
 */
package com.welranex.vinden.module.route.arrival_time;

import android.content.Context;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.module.route.arrival_time.data.ArrivalDataManagerInterface;
import com.welranex.vinden.network.gateway.routes.IRouterGatewayImp;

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
    "rawtypes"
})
public final class ArrivalModule_ProvideDataManagerFactory implements Factory<ArrivalDataManagerInterface> {
  // The three providers are read in field order inside get(): gateway, then client, then context.
  private final Provider<IRouterGatewayImp> iRouterGatewayImpProvider;

  private final Provider<DaoSessionClient> clientProvider;

  private final Provider<Context> contextProvider;

  public ArrivalModule_ProvideDataManagerFactory(
      Provider<IRouterGatewayImp> iRouterGatewayImpProvider, Provider<DaoSessionClient> clientProvider,
      Provider<Context> contextProvider) {
    this.iRouterGatewayImpProvider = iRouterGatewayImpProvider;
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ArrivalDataManagerInterface get() {
    return provideDataManager(iRouterGatewayImpProvider.get(), clientProvider.get(), contextProvider.get());
  }

  public static ArrivalModule_ProvideDataManagerFactory create(
      Provider<IRouterGatewayImp> iRouterGatewayImpProvider, Provider<DaoSessionClient> clientProvider,
      Provider<Context> contextProvider) {
    return new ArrivalModule_ProvideDataManagerFactory(iRouterGatewayImpProvider, clientProvider, contextProvider);
  }

  public static ArrivalDataManagerInterface provideDataManager(IRouterGatewayImp iRouterGatewayImp,
      DaoSessionClient client, Context context) {
    // ArrivalDataManager_Factory takes a DaoSession, but this path gives the module a
    // DaoSessionClient, and the module decides how to build the manager from it.
    return Preconditions.checkNotNullFromProvides(ArrivalModule.INSTANCE.provideDataManager(iRouterGatewayImp, client, context));
  }
}
