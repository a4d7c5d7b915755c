/*
 * Builds the location screen's LocationDataManagerInterface by passing a favourites gateway, a
 * DaoSessionClient and a Context to LocationModule.provideDataManager. The factory keeps one
 * provider per input and reads all three, in that order, on each get(). It then forwards them to
 * the static provideDataManager, which rejects a null result. The constructor and create only
 * store the providers, and nothing is cached between calls.
 */
package com.welranex.vinden.module.home.location;

import android.content.Context;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.module.home.location.data.LocationDataManagerInterface;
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
public final class LocationModule_ProvideDataManagerFactory implements Factory<LocationDataManagerInterface> {
  private final Provider<IFavoriteGatewayV2> trasporGatewayProvider;

  private final Provider<DaoSessionClient> clientProvider;

  private final Provider<Context> contextProvider;

  public LocationModule_ProvideDataManagerFactory(
      Provider<IFavoriteGatewayV2> trasporGatewayProvider,
      Provider<DaoSessionClient> clientProvider, Provider<Context> contextProvider) {
    this.trasporGatewayProvider = trasporGatewayProvider;
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationDataManagerInterface get() {
    return provideDataManager(trasporGatewayProvider.get(), clientProvider.get(), contextProvider.get());
  }

  public static LocationModule_ProvideDataManagerFactory create(
      Provider<IFavoriteGatewayV2> trasporGatewayProvider,
      Provider<DaoSessionClient> clientProvider, Provider<Context> contextProvider) {
    return new LocationModule_ProvideDataManagerFactory(trasporGatewayProvider, clientProvider, contextProvider);
  }

  public static LocationDataManagerInterface provideDataManager(
      IFavoriteGatewayV2 trasporGateway, DaoSessionClient client, Context context) {
    // A null from the module raises an exception here instead of reaching code that depends on the
    // data manager, such as the interactor factory in this package.
    return Preconditions.checkNotNullFromProvides(LocationModule.INSTANCE.provideDataManager(trasporGateway, client, context));
  }
}
