/*
 * Supplies the DetailTrasportCard data manager for Dagger, typed as
 * DetailTrasportCardDataManagerInterface. get() resolves the ITrasportCardGatewayV2,
 * DaoSessionClient and Context providers and passes them, in that order, to the module's
 * provideDataManager. The result is null-checked before it is returned.
 */
package com.welranex.vinden.module.home.detail_trasport_card;

import android.content.Context;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.module.home.detail_trasport_card.data.DetailTrasportCardDataManagerInterface;
import com.welranex.vinden.network.gateway.trasport_card.ITrasportCardGatewayV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DetailTrasportCardModule_ProvideDataManagerFactory implements Factory<DetailTrasportCardDataManagerInterface> {
  private final Provider<ITrasportCardGatewayV2> trasporGatewayProvider;

  /**
   * Takes a DaoSessionClient here, whereas the checkout data manager receives a DaoSession
   * directly.
   */
  private final Provider<DaoSessionClient> clientProvider;

  private final Provider<Context> contextProvider;

  public DetailTrasportCardModule_ProvideDataManagerFactory(
      Provider<ITrasportCardGatewayV2> trasporGatewayProvider,
      Provider<DaoSessionClient> clientProvider, Provider<Context> contextProvider) {
    this.trasporGatewayProvider = trasporGatewayProvider;
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DetailTrasportCardDataManagerInterface get() {
    // Each call resolves all three providers and asks the module again, because this class caches
    // nothing.
    return provideDataManager(trasporGatewayProvider.get(), clientProvider.get(), contextProvider.get());
  }

  public static DetailTrasportCardModule_ProvideDataManagerFactory create(
      Provider<ITrasportCardGatewayV2> trasporGatewayProvider,
      Provider<DaoSessionClient> clientProvider, Provider<Context> contextProvider) {
    return new DetailTrasportCardModule_ProvideDataManagerFactory(trasporGatewayProvider, clientProvider, contextProvider);
  }

  public static DetailTrasportCardDataManagerInterface provideDataManager(
      ITrasportCardGatewayV2 trasporGateway, DaoSessionClient client, Context context) {
    // A null from the module method raises a NullPointerException here instead of entering the
    // graph.
    return Preconditions.checkNotNullFromProvides(DetailTrasportCardModule.INSTANCE.provideDataManager(trasporGateway, client, context));
  }
}
