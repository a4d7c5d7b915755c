/*
 * Dagger factory that supplies a FavoriteInterator built around a FavoriteDataManagerInterface.
 * The constructor and create only keep the provider. get asks it for a data manager on every call
 * and hands that to newInstance, so each call yields a fresh interactor.
 */
package com.welranex.vinden.module.home.favorite.interactor;

import com.welranex.vinden.module.home.favorite.data.FavoriteDataManagerInterface;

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
public final class FavoriteInterator_Factory implements Factory<FavoriteInterator> {
  private final Provider<FavoriteDataManagerInterface> dataManagerProvider;

  public FavoriteInterator_Factory(Provider<FavoriteDataManagerInterface> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FavoriteInterator get() {
    // The data manager is resolved here at get time, not when the factory is constructed.
    return newInstance(dataManagerProvider.get());
  }

  public static FavoriteInterator_Factory create(
      Provider<FavoriteDataManagerInterface> dataManagerProvider) {
    return new FavoriteInterator_Factory(dataManagerProvider);
  }

  public static FavoriteInterator newInstance(FavoriteDataManagerInterface dataManagerInterface) {
    return new FavoriteInterator(dataManagerInterface);
  }
}
