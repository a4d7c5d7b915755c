/*
 * Builds a LocationDataManager for Dagger from three providers: the favorite gateway, the
 * DaoSession and a Context. When get() runs it takes one value from each provider and passes them
 * to newInstance in the constructor's order. The factory keeps only the providers and never a
 * built manager, so each get() call constructs a new LocationDataManager.
 */
package com.welranex.vinden.module.home.location.data;

import android.content.Context;

import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.network.gateway.favorite.IFavoriteGatewayV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationDataManager_Factory implements Factory<LocationDataManager> {
  private final Provider<IFavoriteGatewayV2> gatewayProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<Context> contextProvider;

  public LocationDataManager_Factory(Provider<IFavoriteGatewayV2> gatewayProvider,
      Provider<DaoSession> daoSessionProvider, Provider<Context> contextProvider) {
    this.gatewayProvider = gatewayProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationDataManager get() {
    // The providers are asked again on every call, in gateway, DAO session, context order, instead
    // of reusing values from an earlier get().
    return newInstance(gatewayProvider.get(), daoSessionProvider.get(), contextProvider.get());
  }

  public static LocationDataManager_Factory create(Provider<IFavoriteGatewayV2> gatewayProvider,
      Provider<DaoSession> daoSessionProvider, Provider<Context> contextProvider) {
    return new LocationDataManager_Factory(gatewayProvider, daoSessionProvider, contextProvider);
  }

  /**
   * Static path for callers that already hold all three dependencies; no provider lookup happens
   * here.
   */
  public static LocationDataManager newInstance(IFavoriteGatewayV2 gateway, DaoSession daoSession,
      Context context) {
    return new LocationDataManager(gateway, daoSession, context);
  }
}
