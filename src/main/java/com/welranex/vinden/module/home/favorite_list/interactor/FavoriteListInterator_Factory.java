/*
 * Supplies FavoriteListInterator objects to Dagger by wrapping one provider of the favorite-list
 * data manager interface. get fetches a data manager on every call and passes it to newInstance,
 * so each call builds a new interactor.
 */
package com.welranex.vinden.module.home.favorite_list.interactor;

import com.welranex.vinden.module.home.favorite_list.data.FavoriteListDataManagerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoriteListInterator_Factory implements Factory<FavoriteListInterator> {
  private final Provider<FavoriteListDataManagerInterface> dataManagerProvider;

  public FavoriteListInterator_Factory(
      Provider<FavoriteListDataManagerInterface> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FavoriteListInterator get() {
    return newInstance(dataManagerProvider.get());
  }

  public static FavoriteListInterator_Factory create(
      Provider<FavoriteListDataManagerInterface> dataManagerProvider) {
    return new FavoriteListInterator_Factory(dataManagerProvider);
  }

  public static FavoriteListInterator newInstance(
      FavoriteListDataManagerInterface dataManager) {
    // The interactor receives only the interface type, so whichever implementation is bound to it
    // is what gets passed in.
    return new FavoriteListInterator(dataManager);
  }
}
