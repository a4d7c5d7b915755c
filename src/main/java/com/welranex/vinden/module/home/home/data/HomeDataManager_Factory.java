/*
 * Builds HomeDataManager instances for Dagger from seven Providers: the database session, the
 * session manager, the home, user-data, top-up and route gateways, and an Android Context. create
 * only stores the providers. get() asks each provider for a value and passes the results to
 * newInstance, which calls the HomeDataManager constructor directly. Every get() call invokes all
 * seven providers and constructs a new HomeDataManager. Whether the dependencies inside it are
 * shared depends on how those providers are scoped.
 */
package com.welranex.vinden.module.home.home.data;

import android.content.Context;

import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.network.gateway.home.IHomeGateway;
import com.welranex.vinden.network.gateway.routes.IRouterGatewayImp;
import com.welranex.vinden.network.gateway.top_up_balance.ITopUpBalanceGatewayV2;
import com.welranex.vinden.network.gateway.userdata.IUserDataGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory responsible for providing an instance of the HomeDataManager class.
 * This is Inyectable by Dagger 2
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HomeDataManager_Factory implements Factory<HomeDataManager> {
  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<IHomeGateway> homeGatewayProvider;

  private final Provider<IUserDataGateway> userDataGatewayProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ITopUpBalanceGatewayV2> topUpBalanceGatewayV2Provider;

  private final Provider<IRouterGatewayImp> iRouterGatewayImpProvider;

  public HomeDataManager_Factory(
      Provider<DaoSession> daoSessionProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<IHomeGateway> homeGatewayProvider,
      Provider<IUserDataGateway> userDataGatewayProvider,
      Provider<Context> contextProvider, Provider<ITopUpBalanceGatewayV2> topUpBalanceGatewayV2Provider,
      Provider<IRouterGatewayImp> iRouterGatewayImpProvider) {

    this.daoSessionProvider = daoSessionProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.homeGatewayProvider = homeGatewayProvider;
    this.userDataGatewayProvider = userDataGatewayProvider;
    this.contextProvider = contextProvider;
    this.topUpBalanceGatewayV2Provider = topUpBalanceGatewayV2Provider;
    this.iRouterGatewayImpProvider = iRouterGatewayImpProvider;
  }

  public static HomeDataManager_Factory create(
      Provider<DaoSession> daoSessionProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<IHomeGateway> homeGatewayProvider,
      Provider<IUserDataGateway> userDataGatewayProvider,
      Provider<Context> contextProvider, Provider<ITopUpBalanceGatewayV2> topUpBalanceGatewayV2Provider,
      Provider<IRouterGatewayImp> iRouterGatewayImpProvider) {
    return new HomeDataManager_Factory(daoSessionProvider, sessionManagerProvider, homeGatewayProvider, userDataGatewayProvider, contextProvider, topUpBalanceGatewayV2Provider, iRouterGatewayImpProvider);
  }

  /**
   * Builds a HomeDataManager from dependencies that are already obtained, without any Providers.
   * All seven arguments are passed by position, so their order must match the HomeDataManager
   * constructor. Adding a dependency means changing the constructor, both static methods, the
   * fields and get() together.
   */
  public static HomeDataManager newInstance(
      DaoSession daoSession,
      SessionManager sessionManager,
      IHomeGateway homeGateway,
      IUserDataGateway userDataGateway, Context context, ITopUpBalanceGatewayV2 topUpBalanceGatewayV2, IRouterGatewayImp iRouterGatewayImp) {
    return new HomeDataManager(daoSession, sessionManager, homeGateway, userDataGateway, context, topUpBalanceGatewayV2, iRouterGatewayImp);
  }

  @Override
  public HomeDataManager get() {
    // The providers are queried in constructor order on each call, and nothing is cached in this
    // factory.
    return newInstance(daoSessionProvider.get(), sessionManagerProvider.get(), homeGatewayProvider.get(), userDataGatewayProvider.get(), contextProvider.get(), topUpBalanceGatewayV2Provider.get(), iRouterGatewayImpProvider.get());
  }
}
