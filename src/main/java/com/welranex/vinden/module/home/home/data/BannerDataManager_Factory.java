/*
 * Builds BannerDataManager objects for dependency injection. The factory holds three providers,
 * for the banner gateway, the DAO session and the context. Each get() call takes one value from
 * every provider and passes them, in that order, to the BannerDataManager constructor through
 * newInstance.
 */
package com.welranex.vinden.module.home.home.data;

import android.content.Context;

import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.network.gateway.banner.dto.IBannerGatewayV2;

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
public final class BannerDataManager_Factory implements Factory<BannerDataManager> {
  private final Provider<IBannerGatewayV2> gatewayProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<Context> contextProvider;

  public BannerDataManager_Factory(Provider<IBannerGatewayV2> gatewayProvider,
      Provider<DaoSession> daoSessionProvider, Provider<Context> contextProvider) {
    this.gatewayProvider = gatewayProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BannerDataManager get() {
    // Providers are queried on every call and not at construction, so each get() builds a new
    // BannerDataManager even when a provider returns a shared dependency.
    return newInstance(gatewayProvider.get(), daoSessionProvider.get(), contextProvider.get());
  }

  // Equivalent to the constructor; it only stores the providers and does not call them.
  public static BannerDataManager_Factory create(Provider<IBannerGatewayV2> gatewayProvider,
      Provider<DaoSession> daoSessionProvider, Provider<Context> contextProvider) {
    return new BannerDataManager_Factory(gatewayProvider, daoSessionProvider, contextProvider);
  }

  // Lets callers that already hold the three dependencies build the manager without any providers.
  public static BannerDataManager newInstance(IBannerGatewayV2 gateway, DaoSession daoSession,
      Context context) {
    return new BannerDataManager(gateway, daoSession, context);
  }
}
