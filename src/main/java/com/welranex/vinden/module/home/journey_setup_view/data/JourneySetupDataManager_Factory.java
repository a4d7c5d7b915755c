/*
 * Builds JourneySetupDataManager directly through its constructor from a route gateway, a
 * DaoSession and a Context, without going through JourneySetupModule. Unlike the module factories,
 * it does no null check on the result, because a constructor call cannot return null. It takes a
 * DaoSession, whereas the module's data manager factory takes a DaoSessionClient.
 */
package com.welranex.vinden.module.home.journey_setup_view.data;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JourneySetupDataManager_Factory implements Factory<JourneySetupDataManager> {
  private final Provider<IRouterGatewayImp> gatewayProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<Context> contextProvider;

  public JourneySetupDataManager_Factory(Provider<IRouterGatewayImp> gatewayProvider,
      Provider<DaoSession> daoSessionProvider, Provider<Context> contextProvider) {
    this.gatewayProvider = gatewayProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public JourneySetupDataManager get() {
    // Each call reads all three providers and constructs a new JourneySetupDataManager, so this
    // factory never reuses an instance itself.
    return newInstance(gatewayProvider.get(), daoSessionProvider.get(), contextProvider.get());
  }

  public static JourneySetupDataManager_Factory create(
      Provider<IRouterGatewayImp> gatewayProvider, Provider<DaoSession> daoSessionProvider,
      Provider<Context> contextProvider) {
    return new JourneySetupDataManager_Factory(gatewayProvider, daoSessionProvider, contextProvider);
  }

  // Argument order must match the JourneySetupDataManager constructor: gateway, session, context.
  public static JourneySetupDataManager newInstance(IRouterGatewayImp gateway, DaoSession daoSession,
      Context context) {
    return new JourneySetupDataManager(gateway, daoSession, context);
  }
}
