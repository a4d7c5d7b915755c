/*
 * Dagger factory for FavoriteListModule's provideInteractor binding. get obtains a
 * FavoriteListDataManagerInterface from its provider on every call and passes it to the static
 * provideInteractor. That method asks the module singleton for the
 * FavoriteListContract.Interactor.
 */
package com.welranex.vinden.module.home.favorite_list;

import com.welranex.vinden.module.home.favorite_list.data.FavoriteListDataManagerInterface;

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
public final class FavoriteListModule_ProvideInteractorFactory implements Factory<FavoriteListContract.Interactor> {
  private final Provider<FavoriteListDataManagerInterface> managerProvider;

  public FavoriteListModule_ProvideInteractorFactory(
      Provider<FavoriteListDataManagerInterface> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public FavoriteListContract.Interactor get() {
    return provideInteractor(managerProvider.get());
  }

  public static FavoriteListModule_ProvideInteractorFactory create(
      Provider<FavoriteListDataManagerInterface> managerProvider) {
    return new FavoriteListModule_ProvideInteractorFactory(managerProvider);
  }

  public static FavoriteListContract.Interactor provideInteractor(
      FavoriteListDataManagerInterface manager) {
    // If the module returns null, checkNotNullFromProvides throws at this point instead of
    // returning a null interactor.
    return Preconditions.checkNotNullFromProvides(FavoriteListModule.INSTANCE.provideInteractor(manager));
  }
}
