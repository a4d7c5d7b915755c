/*
 * Dagger factory that builds FinalRouterManagerImp from a Context and a SessionManager. The
 * constructor, or create, keeps the two providers. Each get asks both providers for their values
 * and passes them to newInstance, which calls the constructor directly. No instance is cached
 * here, so any scoping depends on the providers.
 */
package com.welranex.vinden.helper;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FinalRouterManagerImp_Factory implements Factory<FinalRouterManagerImp> {
  private final Provider<Context> contextProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public FinalRouterManagerImp_Factory(Provider<Context> contextProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public FinalRouterManagerImp get() {
    // Both providers are read on every call, context first, and a new manager is built each time.
    return newInstance(contextProvider.get(), sessionManagerProvider.get());
  }

  public static FinalRouterManagerImp_Factory create(Provider<Context> contextProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new FinalRouterManagerImp_Factory(contextProvider, sessionManagerProvider);
  }

  /**
   * Lets code build a manager from ready-made values without going through providers.
   */
  public static FinalRouterManagerImp newInstance(Context context,
      SessionManager sessionManager) {
    return new FinalRouterManagerImp(context, sessionManager);
  }
}
