/*
 * Builds SessionManager from four inputs: the application Context, AppPreferences, StorageService
 * and DatabaseSession. The last three are the types other factories in this package produce. A
 * session manager request therefore needs storage, the wrapper, preferences and the database
 * session to be resolvable before the module method runs. SessionManager is in turn an input of
 * AppModule_ProviderRouteManagerFactory.
 */
package com.welranex.vinden.application;

import android.content.Context;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.data.DatabaseSession;
import com.welranex.vinden.helper.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import storage.StorageService;

@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class AppModule_ProvideSessionManagerFactory implements Factory<SessionManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> prefProvider;

  private final Provider<StorageService> storageProvider;

  private final Provider<DatabaseSession> databaseSessionProvider;

  public AppModule_ProvideSessionManagerFactory(AppModule module,
      Provider<Context> contextProvider, Provider<AppPreferences> prefProvider,
      Provider<StorageService> storageProvider,
      Provider<DatabaseSession> databaseSessionProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.prefProvider = prefProvider;
    this.storageProvider = storageProvider;
    this.databaseSessionProvider = databaseSessionProvider;
  }

  @Override
  public SessionManager get() {
    // Arguments are resolved left to right (context, preferences, storage, then database session),
    // and each provider is queried on every get(). If one provider throws, the later providers and
    // the module are never reached.
    return provideSessionManager(module, contextProvider.get(), prefProvider.get(), storageProvider.get(), databaseSessionProvider.get());
  }

  public static AppModule_ProvideSessionManagerFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<AppPreferences> prefProvider,
      Provider<StorageService> storageProvider,
      Provider<DatabaseSession> databaseSessionProvider) {
    return new AppModule_ProvideSessionManagerFactory(module, contextProvider, prefProvider, storageProvider, databaseSessionProvider);
  }

  public static SessionManager provideSessionManager(AppModule instance, Context context,
      AppPreferences prefManager, StorageService storage, DatabaseSession databaseSession) {
    // A null from the module becomes a NullPointerException instead of an empty session manager
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionManager(context, prefManager, storage, databaseSession));
  }
}
