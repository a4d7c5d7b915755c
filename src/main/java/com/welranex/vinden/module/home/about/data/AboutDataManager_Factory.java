/*
 * Dagger factory that builds AboutDataManager from a DaoSession provider; create() wraps the
 * provider, and each get() pulls a session and constructs a new manager through newInstance.
 */
package com.welranex.vinden.module.home.about.data;

import com.welranex.vinden.data.dao.DaoSession;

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
public final class AboutDataManager_Factory implements Factory<AboutDataManager> {
  private final Provider<DaoSession> daoSessionProvider;

  public AboutDataManager_Factory(Provider<DaoSession> daoSessionProvider) {
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public AboutDataManager get() {
    // Asks the provider on every call, so the manager is new each time while the session follows
    // whatever scoping the provider has.
    return newInstance(daoSessionProvider.get());
  }

  public static AboutDataManager_Factory create(Provider<DaoSession> daoSessionProvider) {
    return new AboutDataManager_Factory(daoSessionProvider);
  }

  public static AboutDataManager newInstance(DaoSession daoSession) {
    return new AboutDataManager(daoSession);
  }
}
