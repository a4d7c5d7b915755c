/*
 * Dagger-generated factory that builds SplashDataManager from four providers. Each get() pulls a
 * value from every provider and constructs a new instance, so this factory adds no caching of its
 * own. Any reuse of dependencies comes from the providers themselves.
 */
package com.welranex.vinden.module.session.splash.data;

import android.content.Context;

import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.network.gateway.userdata.IUserDataGateway;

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
public final class SplashDataManager_Factory implements Factory<SplashDataManager> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<IUserDataGateway> userDataGatewayProvider;

  private final Provider<Context> contextProvider;

  // Stores the providers unresolved; none is queried until get() runs.
  public SplashDataManager_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<DaoSession> daoSessionProvider, Provider<IUserDataGateway> userDataGatewayProvider,
      Provider<Context> contextProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.userDataGatewayProvider = userDataGatewayProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SplashDataManager get() {
    // Provider order must match the constructor's parameter order: session manager, DAO session,
    // gateway, context.
    return newInstance(sessionManagerProvider.get(), daoSessionProvider.get(), userDataGatewayProvider.get(), contextProvider.get());
  }

  public static SplashDataManager_Factory create(Provider<SessionManager> sessionManagerProvider,
      Provider<DaoSession> daoSessionProvider, Provider<IUserDataGateway> userDataGatewayProvider,
      Provider<Context> contextProvider) {
    // Static creation hook that only wraps the providers in a new factory.
    return new SplashDataManager_Factory(sessionManagerProvider, daoSessionProvider, userDataGatewayProvider, contextProvider);
  }

  public static SplashDataManager newInstance(SessionManager sessionManager, DaoSession daoSession,
      IUserDataGateway userDataGateway, Context context) {
    // Builds an instance from already-resolved values, bypassing providers; get() delegates here.
    return new SplashDataManager(sessionManager, daoSession, userDataGateway, context);
  }
}
