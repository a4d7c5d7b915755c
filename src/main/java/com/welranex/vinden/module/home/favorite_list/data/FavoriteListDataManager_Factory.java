/*
 * Builds FavoriteListDataManager instances for Dagger from three providers: a favorite gateway, a
 * DaoSession and an Android Context. create stores the providers, and get pulls one value from
 * each at call time and passes them to newInstance, which calls the constructor directly. Because
 * get asks the providers again on every call, nothing is cached here, and any sharing depends on
 * the scoping of the providers handed in.
 */
package com.welranex.vinden.module.home.favorite_list.data;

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
public final class FavoriteListDataManager_Factory implements Factory<FavoriteListDataManager> {
  private final Provider<IFavoriteGatewayV2> gatewayProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<Context> contextProvider;

  public FavoriteListDataManager_Factory(Provider<IFavoriteGatewayV2> gatewayProvider,
      Provider<DaoSession> daoSessionProvider, Provider<Context> contextProvider) {
    this.gatewayProvider = gatewayProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FavoriteListDataManager get() {
    // Providers are read in constructor argument order: gateway, then DAO session, then context.
    return newInstance(gatewayProvider.get(), daoSessionProvider.get(), contextProvider.get());
  }

  public static FavoriteListDataManager_Factory create(
      Provider<IFavoriteGatewayV2> gatewayProvider, Provider<DaoSession> daoSessionProvider,
      Provider<Context> contextProvider) {
    return new FavoriteListDataManager_Factory(gatewayProvider, daoSessionProvider, contextProvider);
  }

  public static FavoriteListDataManager newInstance(IFavoriteGatewayV2 gateway,
      DaoSession daoSession, Context context) {
    return new FavoriteListDataManager(gateway, daoSession, context);
  }
}
