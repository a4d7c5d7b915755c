/*
 * Dagger-generated factory that builds SplashIterator from the splash and favorite-list data
 * manager providers. It resolves both providers and creates a new instance on every get().
 */
package com.welranex.vinden.module.session.splash.interactor;

import com.welranex.vinden.module.home.favorite_list.data.FavoriteListDataManagerInterface;
import com.welranex.vinden.module.session.splash.data.SplashDataManagerInterface;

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
public final class SplashIterator_Factory implements Factory<SplashIterator> {
  private final Provider<SplashDataManagerInterface> dataManagerProvider;

  private final Provider<FavoriteListDataManagerInterface> dataManagerFavoriteProvider;

  // Providers are kept unresolved until get() is called.
  public SplashIterator_Factory(Provider<SplashDataManagerInterface> dataManagerProvider,
      Provider<FavoriteListDataManagerInterface> dataManagerFavoriteProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.dataManagerFavoriteProvider = dataManagerFavoriteProvider;
  }

  @Override
  public SplashIterator get() {
    // Argument order must match the constructor: splash data manager first, favorite data manager
    // second.
    return newInstance(dataManagerProvider.get(), dataManagerFavoriteProvider.get());
  }

  public static SplashIterator_Factory create(
      Provider<SplashDataManagerInterface> dataManagerProvider,
      Provider<FavoriteListDataManagerInterface> dataManagerFavoriteProvider) {
    // Static creation hook that only wraps both providers in a new factory.
    return new SplashIterator_Factory(dataManagerProvider, dataManagerFavoriteProvider);
  }

  public static SplashIterator newInstance(SplashDataManagerInterface dataManager,
      FavoriteListDataManagerInterface dataManagerFavorite) {
    // Constructs directly from resolved dependencies without touching any provider.
    return new SplashIterator(dataManager, dataManagerFavorite);
  }
}
