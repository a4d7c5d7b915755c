/*
 * Dagger factory that builds a SessionManager from four providers: the context, app preferences,
 * storage service and database session. get() pulls one value from each provider in
 * constructor-argument order and hands them to newInstance, which calls the SessionManager
 * constructor directly. The scope and qualifier metadata annotations record the Singleton scope
 * and the ApplicationContext qualifier for Dagger's processing. This class itself caches nothing.
 */
package com.welranex.vinden.helper;

import android.content.Context;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.data.DatabaseSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import storage.StorageService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SessionManager_Factory implements Factory<SessionManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<StorageService> storageProvider;

  private final Provider<DatabaseSession> databaseSessionProvider;

  public SessionManager_Factory(Provider<Context> contextProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<StorageService> storageProvider,
      Provider<DatabaseSession> databaseSessionProvider) {
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.storageProvider = storageProvider;
    this.databaseSessionProvider = databaseSessionProvider;
  }

  @Override
  public SessionManager get() {
    // Each call queries every provider again and returns a new SessionManager; any reuse comes
    // from the providers or from the component's scope.
    return newInstance(contextProvider.get(), appPreferencesProvider.get(), storageProvider.get(), databaseSessionProvider.get());
  }

  public static SessionManager_Factory create(Provider<Context> contextProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<StorageService> storageProvider,
      Provider<DatabaseSession> databaseSessionProvider) {
    return new SessionManager_Factory(contextProvider, appPreferencesProvider, storageProvider, databaseSessionProvider);
  }

  /**
   * Builds a SessionManager from explicit arguments, skipping the providers entirely.
   */
  public static SessionManager newInstance(Context context, AppPreferences appPreferences,
      StorageService storageService, DatabaseSession databaseSession) {
    return new SessionManager(context, appPreferences, storageService, databaseSession);
  }
}
