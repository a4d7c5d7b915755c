/*
 * Builds DetailTrasportCardDataManager instances for Dagger from three providers: a transport card
 * gateway, a DaoSession and a Context. get() pulls one value from each provider in constructor
 * order and passes them to newInstance, which calls the constructor directly. create() only wraps
 * the providers and resolves nothing.
 */
package com.welranex.vinden.module.home.detail_trasport_card.data;

import android.content.Context;

import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.network.gateway.trasport_card.ITrasportCardGatewayV2;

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
public final class DetailTrasportCardDataManager_Factory implements Factory<DetailTrasportCardDataManager> {
  private final Provider<ITrasportCardGatewayV2> trasportGatewayProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<Context> contextProvider;

  public DetailTrasportCardDataManager_Factory(
      Provider<ITrasportCardGatewayV2> trasportGatewayProvider,
      Provider<DaoSession> daoSessionProvider, Provider<Context> contextProvider) {
    this.trasportGatewayProvider = trasportGatewayProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DetailTrasportCardDataManager get() {
    // Each call asks every provider again and constructs a new manager, so any sharing of the
    // gateway, session or context comes from how those providers are scoped, not from this
    // factory.
    return newInstance(trasportGatewayProvider.get(), daoSessionProvider.get(), contextProvider.get());
  }

  public static DetailTrasportCardDataManager_Factory create(
      Provider<ITrasportCardGatewayV2> trasportGatewayProvider,
      Provider<DaoSession> daoSessionProvider, Provider<Context> contextProvider) {
    return new DetailTrasportCardDataManager_Factory(trasportGatewayProvider, daoSessionProvider, contextProvider);
  }

  // Static entry point that callers already holding the three dependencies can use to build a
  // manager without going through any Provider.
  public static DetailTrasportCardDataManager newInstance(
      ITrasportCardGatewayV2 trasportGateway, DaoSession daoSession, Context context) {
    return new DetailTrasportCardDataManager(trasportGateway, daoSession, context);
  }
}
