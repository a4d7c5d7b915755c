/*
 * Builds the AddTrasportCardDataManagerInterface that the interactor factory consumes. It gathers
 * a transport card gateway, a DaoSessionClient and a Context from three providers and passes them
 * to the module's provideDataManager. The constructor only stores the providers, and nothing is
 * fetched until get() runs. The static provideDataManager lets a caller that already holds the
 * three objects skip the providers.
 */
package com.welranex.vinden.module.home.add_trasport_card;

import android.content.Context;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.module.home.add_trasport_card.data.AddTrasportCardDataManagerInterface;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddTrasportCardModule_ProvideDataManagerFactory implements Factory<AddTrasportCardDataManagerInterface> {
  private final Provider<ITrasportCardGatewayV2> trasporGatewayProvider;

  private final Provider<DaoSessionClient> clientProvider;

  private final Provider<Context> contextProvider;

  public AddTrasportCardModule_ProvideDataManagerFactory(
      Provider<ITrasportCardGatewayV2> trasporGatewayProvider, Provider<DaoSessionClient> clientProvider,
      Provider<Context> contextProvider) {
    this.trasporGatewayProvider = trasporGatewayProvider;
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AddTrasportCardDataManagerInterface get() {
    // Java evaluates arguments left to right, so the gateway, client and context providers are
    // asked in that order on each call, before the module method runs.
    return provideDataManager(trasporGatewayProvider.get(), clientProvider.get(), contextProvider.get());
  }

  public static AddTrasportCardModule_ProvideDataManagerFactory create(
      Provider<ITrasportCardGatewayV2> trasporGatewayProvider,
      Provider<DaoSessionClient> clientProvider, Provider<Context> contextProvider) {
    return new AddTrasportCardModule_ProvideDataManagerFactory(trasporGatewayProvider, clientProvider, contextProvider);
  }

  public static AddTrasportCardDataManagerInterface provideDataManager(
      ITrasportCardGatewayV2 trasporGateway, DaoSessionClient client, Context context) {
    // A null return from the module method becomes a NullPointerException here rather than a null
    // dependency further down the graph.
    return Preconditions.checkNotNullFromProvides(AddTrasportCardModule.INSTANCE.provideDataManager(trasporGateway, client, context));
  }
}
