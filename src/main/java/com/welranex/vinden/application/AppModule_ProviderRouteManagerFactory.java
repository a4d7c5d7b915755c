/*
 * Builds FinalRouterManager from the application Context and a SessionManager through the module's
 * providerRouteManager. A router request therefore first needs a SessionManager and all of that
 * manager's own inputs. get() pulls the Context first, then the SessionManager, and passes both to
 * the static method.
 */
package com.welranex.vinden.application;

import android.content.Context;

import com.welranex.vinden.helper.FinalRouterManager;
import com.welranex.vinden.helper.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class AppModule_ProviderRouteManagerFactory implements Factory<FinalRouterManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public AppModule_ProviderRouteManagerFactory(AppModule module,
      Provider<Context> contextProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public FinalRouterManager get() {
    // SessionManager is fetched on each call, so its provider decides whether different routers
    // share one session manager.
    return providerRouteManager(module, contextProvider.get(), sessionManagerProvider.get());
  }

  public static AppModule_ProviderRouteManagerFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<SessionManager> sessionManagerProvider) {
    return new AppModule_ProviderRouteManagerFactory(module, contextProvider, sessionManagerProvider);
  }

  public static FinalRouterManager providerRouteManager(AppModule instance, Context context,
      SessionManager sessionManager) {
    // A null router from the module raises a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providerRouteManager(context, sessionManager));
  }
}
