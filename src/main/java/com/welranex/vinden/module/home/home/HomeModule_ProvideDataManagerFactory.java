/*
 * Produces the HomeDataManagerInterface binding by resolving seven dependencies (DaoSessionClient,
 * SessionManager, home and user-data gateways, Context, top-up gateway and route gateway) and
 * handing them to HomeModule.provideDataManager. The module, not this class, unwraps the session
 * from the client, so the factory passes the DaoSessionClient itself. Each get() resolves every
 * provider afresh and produces a new manager; whether the dependencies themselves are shared
 * depends on how their own providers are scoped.
 */
package com.welranex.vinden.module.home.home;

import android.content.Context;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.module.home.home.data.HomeDataManagerInterface;
import com.welranex.vinden.network.gateway.home.IHomeGateway;
import com.welranex.vinden.network.gateway.routes.IRouterGatewayImp;
import com.welranex.vinden.network.gateway.top_up_balance.ITopUpBalanceGatewayV2;
import com.welranex.vinden.network.gateway.userdata.IUserDataGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvideDataManagerFactory implements Factory<HomeDataManagerInterface> {
  private final HomeModule module;

  private final Provider<DaoSessionClient> clientProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<IHomeGateway> homeGatewayProvider;

  private final Provider<IUserDataGateway> userDataGatewayProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ITopUpBalanceGatewayV2> topUpBalanceGatewayV2Provider;

  private final Provider<IRouterGatewayImp> iRouterGatewayImpProvider;

  public HomeModule_ProvideDataManagerFactory(HomeModule module,
      Provider<DaoSessionClient> clientProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<IHomeGateway> homeGatewayProvider,
      Provider<IUserDataGateway> userDataGatewayProvider, Provider<Context> contextProvider,
      Provider<ITopUpBalanceGatewayV2> topUpBalanceGatewayV2Provider,
      Provider<IRouterGatewayImp> iRouterGatewayImpProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.homeGatewayProvider = homeGatewayProvider;
    this.userDataGatewayProvider = userDataGatewayProvider;
    this.contextProvider = contextProvider;
    this.topUpBalanceGatewayV2Provider = topUpBalanceGatewayV2Provider;
    this.iRouterGatewayImpProvider = iRouterGatewayImpProvider;
  }

  @Override
  public HomeDataManagerInterface get() {
    // Providers resolve left to right in the argument list, so the client is obtained first and
    // the route gateway last; a provider that throws stops construction before the module method
    // runs.
    return provideDataManager(module, clientProvider.get(), sessionManagerProvider.get(), homeGatewayProvider.get(), userDataGatewayProvider.get(), contextProvider.get(), topUpBalanceGatewayV2Provider.get(), iRouterGatewayImpProvider.get());
  }

  public static HomeModule_ProvideDataManagerFactory create(HomeModule module,
      Provider<DaoSessionClient> clientProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<IHomeGateway> homeGatewayProvider,
      Provider<IUserDataGateway> userDataGatewayProvider, Provider<Context> contextProvider,
      Provider<ITopUpBalanceGatewayV2> topUpBalanceGatewayV2Provider,
      Provider<IRouterGatewayImp> iRouterGatewayImpProvider) {
    return new HomeModule_ProvideDataManagerFactory(module, clientProvider, sessionManagerProvider, homeGatewayProvider, userDataGatewayProvider, contextProvider, topUpBalanceGatewayV2Provider, iRouterGatewayImpProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a manager without providers; a null
   * result from the module becomes a NullPointerException.
   */
  public static HomeDataManagerInterface provideDataManager(HomeModule instance,
      DaoSessionClient client, SessionManager sessionManager, IHomeGateway homeGateway,
      IUserDataGateway userDataGateway, Context context,
      ITopUpBalanceGatewayV2 iTopUpBalanceGatewayV2, IRouterGatewayImp iRouterGateway) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataManager(client, sessionManager, homeGateway, userDataGateway, context, iTopUpBalanceGatewayV2, iRouterGateway));
  }
}
