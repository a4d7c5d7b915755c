/*
 * Dagger factory that builds RouteDownloadDataManager from a DaoSession provider. get() asks the
 * provider for a session and passes it to newInstance. No scope is applied here, so each get()
 * constructs a new manager, even if the provider hands back the same session. create wraps a
 * provider in a new factory.
 */
package com.welranex.vinden.service.logic.dataManager;

import com.welranex.vinden.data.dao.DaoSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RouteDownloadDataManager_Factory implements Factory<RouteDownloadDataManager> {
  private final Provider<DaoSession> daoSessionProvider;

  public RouteDownloadDataManager_Factory(Provider<DaoSession> daoSessionProvider) {
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public RouteDownloadDataManager get() {
    return newInstance(daoSessionProvider.get());
  }

  public static RouteDownloadDataManager_Factory create(
      Provider<DaoSession> daoSessionProvider) {
    return new RouteDownloadDataManager_Factory(daoSessionProvider);
  }

  public static RouteDownloadDataManager newInstance(DaoSession daoSession) {
    return new RouteDownloadDataManager(daoSession);
  }
}
