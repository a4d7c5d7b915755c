/*
 * Creates CityRoutesDataManager through its injectable constructor, pulling a DaoSession from the
 * provider on each get(). The static newInstance lets callers build the manager from a session
 * they already hold.
 */
package com.welranex.vinden.module.route.city_routes.data;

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
public final class CityRoutesDataManager_Factory implements Factory<CityRoutesDataManager> {
  private final Provider<DaoSession> daoSessionProvider;

  public CityRoutesDataManager_Factory(Provider<DaoSession> daoSessionProvider) {
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public CityRoutesDataManager get() {
    // No instance is kept, so each call returns a new manager bound to whatever session the
    // provider supplies at that moment.
    return newInstance(daoSessionProvider.get());
  }

  public static CityRoutesDataManager_Factory create(Provider<DaoSession> daoSessionProvider) {
    return new CityRoutesDataManager_Factory(daoSessionProvider);
  }

  public static CityRoutesDataManager newInstance(DaoSession daoSession) {
    return new CityRoutesDataManager(daoSession);
  }
}
