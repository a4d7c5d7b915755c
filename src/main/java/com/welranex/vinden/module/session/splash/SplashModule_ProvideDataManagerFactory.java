/*
 * Dagger factory for the splash data manager binding. get() resolves the session manager, DAO
 * session client, user data gateway and context from their providers, in that order. It hands them
 * to SplashModule.provideDataManager through the static helper, which generated code can also call
 * directly with ready values. Nothing is cached, so each get() produces a new data manager.
 */
package com.welranex.vinden.module.session.splash;

import android.content.Context;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.module.session.splash.data.SplashDataManagerInterface;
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
public final class SplashModule_ProvideDataManagerFactory implements Factory<SplashDataManagerInterface> {
  private final SplashModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Supplies the client whose session() the module passes on, not the session itself.
   */
  private final Provider<DaoSessionClient> clientProvider;

  private final Provider<IUserDataGateway> userDataGatewayProvider;

  private final Provider<Context> contextProvider;

  public SplashModule_ProvideDataManagerFactory(SplashModule module,
      Provider<SessionManager> sessionManagerProvider, Provider<DaoSessionClient> clientProvider,
      Provider<IUserDataGateway> userDataGatewayProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.clientProvider = clientProvider;
    this.userDataGatewayProvider = userDataGatewayProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SplashDataManagerInterface get() {
    // Provider arguments are evaluated left to right, so a failure in an earlier provider stops
    // the later ones from being asked.
    return provideDataManager(module, sessionManagerProvider.get(), clientProvider.get(), userDataGatewayProvider.get(), contextProvider.get());
  }

  public static SplashModule_ProvideDataManagerFactory create(SplashModule module,
      Provider<SessionManager> sessionManagerProvider, Provider<DaoSessionClient> clientProvider,
      Provider<IUserDataGateway> userDataGatewayProvider, Provider<Context> contextProvider) {
    return new SplashModule_ProvideDataManagerFactory(module, sessionManagerProvider, clientProvider, userDataGatewayProvider, contextProvider);
  }

  public static SplashDataManagerInterface provideDataManager(SplashModule instance,
      SessionManager sessionManager, DaoSessionClient client, IUserDataGateway userDataGateway,
      Context context) {
    // Throws NullPointerException if the module method returns null, so callers of this helper
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideDataManager(sessionManager, client, userDataGateway, context));
  }
}
