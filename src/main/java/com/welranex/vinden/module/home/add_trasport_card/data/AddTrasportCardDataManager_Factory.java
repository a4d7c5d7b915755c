/*
 * Builds an AddTrasportCardDataManager by calling its constructor directly, with no module method
 * in between. It needs a transport card gateway, a DaoSession and a Context. The module's
 * provideDataManager route takes a DaoSessionClient, whereas this path takes the DaoSession
 * itself. get() reads all three providers on each call, and newInstance serves callers that
 * already hold the objects.
 */
package com.welranex.vinden.module.home.add_trasport_card.data;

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
public final class AddTrasportCardDataManager_Factory implements Factory<AddTrasportCardDataManager> {
  private final Provider<ITrasportCardGatewayV2> trasportGatewayProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<Context> contextProvider;

  public AddTrasportCardDataManager_Factory(
      Provider<ITrasportCardGatewayV2> trasportGatewayProvider,
      Provider<DaoSession> daoSessionProvider, Provider<Context> contextProvider) {
    this.trasportGatewayProvider = trasportGatewayProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AddTrasportCardDataManager get() {
    // Each get() constructs a new AddTrasportCardDataManager, so any sharing has to come from how
    // this factory is bound.
    return newInstance(trasportGatewayProvider.get(), daoSessionProvider.get(), contextProvider.get());
  }

  public static AddTrasportCardDataManager_Factory create(
      Provider<ITrasportCardGatewayV2> trasportGatewayProvider,
      Provider<DaoSession> daoSessionProvider, Provider<Context> contextProvider) {
    return new AddTrasportCardDataManager_Factory(trasportGatewayProvider, daoSessionProvider, contextProvider);
  }

  public static AddTrasportCardDataManager newInstance(
      ITrasportCardGatewayV2 trasportGateway, DaoSession daoSession, Context context) {
    // There is no null check here, because a constructor call cannot return null, unlike the
    // module-backed factories.
    return new AddTrasportCardDataManager(trasportGateway, daoSession, context);
  }
}
