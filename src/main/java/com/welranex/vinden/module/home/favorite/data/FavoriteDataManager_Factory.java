/*
 * Dagger factory that builds a FavoriteDataManager from a favorites gateway, a DaoSession and a
 * Context. The constructor and create only store the three providers, so nothing is resolved when
 * the factory is built. Each get call pulls one value from each provider and passes them to the
 * static newInstance, which calls the constructor, so every call yields a new manager.
 */
package com.welranex.vinden.module.home.favorite.data;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoriteDataManager_Factory implements Factory<FavoriteDataManager> {
  private final Provider<IFavoriteGatewayV2> gatewayProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<Context> contextProvider;

  public FavoriteDataManager_Factory(Provider<IFavoriteGatewayV2> gatewayProvider,
      Provider<DaoSession> daoSessionProvider, Provider<Context> contextProvider) {
    this.gatewayProvider = gatewayProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FavoriteDataManager get() {
    // Providers are asked in constructor argument order (gateway, DAO session, context); if one
    // throws, the manager is never constructed.
    return newInstance(gatewayProvider.get(), daoSessionProvider.get(), contextProvider.get());
  }

  public static FavoriteDataManager_Factory create(
      Provider<IFavoriteGatewayV2> gatewayProvider, Provider<DaoSession> daoSessionProvider,
      Provider<Context> contextProvider) {
    return new FavoriteDataManager_Factory(gatewayProvider, daoSessionProvider, contextProvider);
  }

  // Lets a caller that already holds the three dependencies build a manager without going through
  // any provider.
  public static FavoriteDataManager newInstance(IFavoriteGatewayV2 gateway, DaoSession daoSession,
      Context context) {
    return new FavoriteDataManager(gateway, daoSession, context);
  }
}
