/*
 * Lets Dagger obtain the favorite screen's FavoriteDataManagerInterface through
 * FavoriteModule.provideDataManager, feeding it a favorite gateway, a DaoSessionClient and a
 * Context. get() resolves the three providers in that order and passes them to the static
 * provideDataManager. That method calls the module's INSTANCE and rejects a null result.
 */
package com.welranex.vinden.module.home.favorite;

import android.content.Context;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.module.home.favorite.data.FavoriteDataManagerInterface;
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
public final class FavoriteModule_ProvideDataManagerFactory implements Factory<FavoriteDataManagerInterface> {
  private final Provider<IFavoriteGatewayV2> trasporGatewayProvider;

  private final Provider<DaoSessionClient> clientProvider;

  private final Provider<Context> contextProvider;

  public FavoriteModule_ProvideDataManagerFactory(
      Provider<IFavoriteGatewayV2> trasporGatewayProvider, Provider<DaoSessionClient> clientProvider,
      Provider<Context> contextProvider) {
    this.trasporGatewayProvider = trasporGatewayProvider;
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FavoriteDataManagerInterface get() {
    // Every call goes back to the module, so whether a new manager is made each time is decided by
    // FavoriteModule.provideDataManager, not by this factory.
    return provideDataManager(trasporGatewayProvider.get(), clientProvider.get(), contextProvider.get());
  }

  public static FavoriteModule_ProvideDataManagerFactory create(
      Provider<IFavoriteGatewayV2> trasporGatewayProvider, Provider<DaoSessionClient> clientProvider,
      Provider<Context> contextProvider) {
    return new FavoriteModule_ProvideDataManagerFactory(trasporGatewayProvider, clientProvider, contextProvider);
  }

  public static FavoriteDataManagerInterface provideDataManager(IFavoriteGatewayV2 trasporGateway,
      DaoSessionClient client, Context context) {
    // A null from the module surfaces as a NullPointerException at this point rather than in
    // whatever later receives the manager.
    return Preconditions.checkNotNullFromProvides(FavoriteModule.INSTANCE.provideDataManager(trasporGateway, client, context));
  }
}
