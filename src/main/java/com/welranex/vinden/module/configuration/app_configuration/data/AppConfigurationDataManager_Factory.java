/*
 * Builds AppConfigurationDataManager instances for Dagger from a DaoSession provider and a
 * route-gateway provider. get() reads both providers and passes the values to newInstance, which
 * calls the @Inject constructor. create wraps the two providers in a new factory.
 */
package com.welranex.vinden.module.configuration.app_configuration.data;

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
public final class AppConfigurationDataManager_Factory implements Factory<AppConfigurationDataManager> {
  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<IRouterGatewayImp> iRouterGatewayImpProvider;

  public AppConfigurationDataManager_Factory(Provider<DaoSession> daoSessionProvider,
      Provider<IRouterGatewayImp> iRouterGatewayImpProvider) {
    this.daoSessionProvider = daoSessionProvider;
    this.iRouterGatewayImpProvider = iRouterGatewayImpProvider;
  }

  @Override
  public AppConfigurationDataManager get() {
    // Each call pulls fresh values from both providers and constructs a new manager, whose
    // listener is still unset at this point.
    return newInstance(daoSessionProvider.get(), iRouterGatewayImpProvider.get());
  }

  public static AppConfigurationDataManager_Factory create(
      Provider<DaoSession> daoSessionProvider,
      Provider<IRouterGatewayImp> iRouterGatewayImpProvider) {
    return new AppConfigurationDataManager_Factory(daoSessionProvider, iRouterGatewayImpProvider);
  }

  // A plain constructor call with no null check, unlike the module-based factories.
  public static AppConfigurationDataManager newInstance(DaoSession daoSession,
      IRouterGatewayImp iRouterGatewayImp) {
    return new AppConfigurationDataManager(daoSession, iRouterGatewayImp);
  }
}
