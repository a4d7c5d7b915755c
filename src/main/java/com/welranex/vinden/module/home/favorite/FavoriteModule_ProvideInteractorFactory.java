/*
 * Connects FavoriteModule.provideInteractor to Dagger. A FavoriteDataManagerInterface taken from
 * one provider is handed to the module, and its FavoriteContract.Interactor result is returned
 * after a null check.
 */
package com.welranex.vinden.module.home.favorite;

import com.welranex.vinden.module.home.favorite.FavoriteContract.Interactor;
import com.welranex.vinden.module.home.favorite.data.FavoriteDataManagerInterface;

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
public final class FavoriteModule_ProvideInteractorFactory implements Factory<Interactor> {
  private final Provider<FavoriteDataManagerInterface> managerProvider;

  public FavoriteModule_ProvideInteractorFactory(
      Provider<FavoriteDataManagerInterface> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public Interactor get() {
    // This is the link that makes the interactor depend on the data manager binding, so the
    // manager is resolved before the interactor is built.
    return provideInteractor(managerProvider.get());
  }

  public static FavoriteModule_ProvideInteractorFactory create(
      Provider<FavoriteDataManagerInterface> managerProvider) {
    return new FavoriteModule_ProvideInteractorFactory(managerProvider);
  }

  public static Interactor provideInteractor(FavoriteDataManagerInterface manager) {
    // A null interactor from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(FavoriteModule.INSTANCE.provideInteractor(manager));
  }
}
