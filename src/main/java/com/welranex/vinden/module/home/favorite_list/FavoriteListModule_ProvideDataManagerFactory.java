/*
 * Dagger factory for FavoriteListModule's provideDataManager binding, which yields a
 * FavoriteListDataManagerInterface built from a favorites gateway, a DaoSessionClient and a
 * Context. The constructor and create only keep the three providers. get resolves them in argument
 * order on each call and passes them to the static provideDataManager, which delegates to the
 * module singleton. Each get call asks the module again.
 */
package com.welranex.vinden.module.home.favorite_list;

import android.content.Context;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.module.home.favorite_list.data.FavoriteListDataManagerInterface;
import com.welranex.vinden.network.gateway.favorite.IFavoriteGatewayV2;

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
public final class FavoriteListModule_ProvideDataManagerFactory implements Factory<FavoriteListDataManagerInterface> {
  private final Provider<IFavoriteGatewayV2> trasporGatewayProvider;

  private final Provider<DaoSessionClient> clientProvider;

  private final Provider<Context> contextProvider;

  public FavoriteListModule_ProvideDataManagerFactory(
      Provider<IFavoriteGatewayV2> trasporGatewayProvider, Provider<DaoSessionClient> clientProvider,
      Provider<Context> contextProvider) {
    this.trasporGatewayProvider = trasporGatewayProvider;
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FavoriteListDataManagerInterface get() {
    // Resolution order is gateway, then DAO client, then context. An exception from any provider
    // aborts the call before the module is reached.
    return provideDataManager(trasporGatewayProvider.get(), clientProvider.get(), contextProvider.get());
  }

  public static FavoriteListModule_ProvideDataManagerFactory create(
      Provider<IFavoriteGatewayV2> trasporGatewayProvider, Provider<DaoSessionClient> clientProvider,
      Provider<Context> contextProvider) {
    return new FavoriteListModule_ProvideDataManagerFactory(trasporGatewayProvider, clientProvider, contextProvider);
  }

  public static FavoriteListDataManagerInterface provideDataManager(
      IFavoriteGatewayV2 trasporGateway, DaoSessionClient client, Context context) {
    // A null from the module raises an exception here rather than reaching the code that consumes
    // this binding.
    return Preconditions.checkNotNullFromProvides(FavoriteListModule.INSTANCE.provideDataManager(trasporGateway, client, context));
  }
}
