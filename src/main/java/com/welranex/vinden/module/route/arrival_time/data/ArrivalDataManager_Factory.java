/*
 * Constructs ArrivalDataManager through its constructor rather than a module method, taking a
 * routes gateway, a DaoSession and a Context from three providers. Each get() resolves all three
 * and creates a new manager. newInstance does the same construction for callers that already hold
 * the arguments. No null check is applied here, because a constructor cannot return null.
 */
package com.welranex.vinden.module.route.arrival_time.data;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArrivalDataManager_Factory implements Factory<ArrivalDataManager> {
  private final Provider<IRouterGatewayImp> iRouterGatewayImpProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<Context> contextProvider;

  public ArrivalDataManager_Factory(Provider<IRouterGatewayImp> iRouterGatewayImpProvider,
      Provider<DaoSession> daoSessionProvider, Provider<Context> contextProvider) {
    this.iRouterGatewayImpProvider = iRouterGatewayImpProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ArrivalDataManager get() {
    return newInstance(iRouterGatewayImpProvider.get(), daoSessionProvider.get(), contextProvider.get());
  }

  public static ArrivalDataManager_Factory create(
      Provider<IRouterGatewayImp> iRouterGatewayImpProvider,
      Provider<DaoSession> daoSessionProvider, Provider<Context> contextProvider) {
    return new ArrivalDataManager_Factory(iRouterGatewayImpProvider, daoSessionProvider, contextProvider);
  }

  // The parameter order (repository, session, context) must match ArrivalDataManager's
  // constructor, and get() passes the providers in that same order.
  public static ArrivalDataManager newInstance(IRouterGatewayImp repository, DaoSession session,
      Context context) {
    return new ArrivalDataManager(repository, session, context);
  }
}
