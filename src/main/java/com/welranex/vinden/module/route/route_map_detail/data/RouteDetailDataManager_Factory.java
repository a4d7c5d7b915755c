/*
 * Builds RouteDetailDataManager objects for Dagger from three providers: a route gateway, a
 * DaoSession and a Context. Each get() call takes one value from each provider in that order and
 * hands them to the manager's constructor through newInstance. create wraps the constructor, and
 * newInstance also lets callers that already hold the three values build a manager without
 * providers.
 */
package com.welranex.vinden.module.route.route_map_detail.data;

import android.content.Context;

import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.network.gateway.routes.IRouterGatewayImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RouteDetailDataManager_Factory implements Factory<RouteDetailDataManager> {
  private final Provider<IRouterGatewayImp> iRouterGatewayImpProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<Context> contextProvider;

  public RouteDetailDataManager_Factory(Provider<IRouterGatewayImp> iRouterGatewayImpProvider,
      Provider<DaoSession> daoSessionProvider, Provider<Context> contextProvider) {
    this.iRouterGatewayImpProvider = iRouterGatewayImpProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RouteDetailDataManager get() {
    // Every call asks all three providers again and keeps nothing, so whether the gateway, session
    // and context are shared depends only on how each provider is scoped.
    return newInstance(iRouterGatewayImpProvider.get(), daoSessionProvider.get(), contextProvider.get());
  }

  public static RouteDetailDataManager_Factory create(
      Provider<IRouterGatewayImp> iRouterGatewayImpProvider, Provider<DaoSession> daoSessionProvider,
      Provider<Context> contextProvider) {
    return new RouteDetailDataManager_Factory(iRouterGatewayImpProvider, daoSessionProvider, contextProvider);
  }

  public static RouteDetailDataManager newInstance(IRouterGatewayImp iRouterGatewayImp,
      DaoSession daoSession, Context context) {
    return new RouteDetailDataManager(iRouterGatewayImp, daoSession, context);
  }
}
