/*
 * Builds the route detail data manager for Dagger. It holds three providers (router gateway, DAO
 * session client and context), and get() draws one value from each and passes them, in that order,
 * to RouteDetailModule's provideDataManager. The result feeds the interactor factory, whose only
 * input is a RouteDataManagerInterface provider.
 */
package com.welranex.vinden.module.route.route_map_detail;

import android.content.Context;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.module.route.route_map_detail.data.RouteDataManagerInterface;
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
public final class RouteDetailModule_ProvideDataManagerFactory implements Factory<RouteDataManagerInterface> {
  // Gateway source; it is read fresh on each get(), just like the other two providers.
  private final Provider<IRouterGatewayImp> iRouterGatewayImpProvider;

  private final Provider<DaoSessionClient> clientProvider;

  private final Provider<Context> contextProvider;

  // Argument order must match the module method's parameters, since get() passes them through
  // positionally.
  public RouteDetailModule_ProvideDataManagerFactory(
      Provider<IRouterGatewayImp> iRouterGatewayImpProvider, Provider<DaoSessionClient> clientProvider,
      Provider<Context> contextProvider) {
    this.iRouterGatewayImpProvider = iRouterGatewayImpProvider;
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RouteDataManagerInterface get() {
    // Providers are called left to right, so the gateway is obtained before the client and the
    // context.
    return provideDataManager(iRouterGatewayImpProvider.get(), clientProvider.get(), contextProvider.get());
  }

  public static RouteDetailModule_ProvideDataManagerFactory create(
      Provider<IRouterGatewayImp> iRouterGatewayImpProvider, Provider<DaoSessionClient> clientProvider,
      Provider<Context> contextProvider) {
    return new RouteDetailModule_ProvideDataManagerFactory(iRouterGatewayImpProvider, clientProvider, contextProvider);
  }

  public static RouteDataManagerInterface provideDataManager(IRouterGatewayImp iRouterGatewayImp,
      DaoSessionClient client, Context context) {
    // A null data manager from the module fails here with NullPointerException rather than later
    // in the interactor.
    return Preconditions.checkNotNullFromProvides(RouteDetailModule.INSTANCE.provideDataManager(iRouterGatewayImp, client, context));
  }
}
