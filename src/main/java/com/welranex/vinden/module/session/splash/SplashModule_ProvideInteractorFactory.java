/*
 * Dagger factory for the splash interactor binding. get() takes a data manager and a favourites
 * data manager from their providers and passes both to SplashModule.provideInteractor, which wraps
 * them in a new SplashIterator. The static provideInteractor can also be called with values
 * already in hand.
 */
package com.welranex.vinden.module.session.splash;

import com.welranex.vinden.module.home.favorite_list.data.FavoriteListDataManagerInterface;
import com.welranex.vinden.module.session.splash.data.SplashDataManagerInterface;
import com.welranex.vinden.module.session.splash.interactor.SplashInteractorInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashModule_ProvideInteractorFactory implements Factory<SplashInteractorInterface> {
  private final SplashModule module;

  private final Provider<SplashDataManagerInterface> dataManagerProvider;

  /**
   * SplashModule declares no binding for this type; this factory only forwards whatever the
   * provider returns.
   */
  private final Provider<FavoriteListDataManagerInterface> dataManagerFavoriteProvider;

  public SplashModule_ProvideInteractorFactory(SplashModule module,
      Provider<SplashDataManagerInterface> dataManagerProvider,
      Provider<FavoriteListDataManagerInterface> dataManagerFavoriteProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.dataManagerFavoriteProvider = dataManagerFavoriteProvider;
  }

  @Override
  public SplashInteractorInterface get() {
    // Both dependencies are fetched anew on every call, in argument order, before the module
    // method runs.
    return provideInteractor(module, dataManagerProvider.get(), dataManagerFavoriteProvider.get());
  }

  public static SplashModule_ProvideInteractorFactory create(SplashModule module,
      Provider<SplashDataManagerInterface> dataManagerProvider,
      Provider<FavoriteListDataManagerInterface> dataManagerFavoriteProvider) {
    return new SplashModule_ProvideInteractorFactory(module, dataManagerProvider, dataManagerFavoriteProvider);
  }

  public static SplashInteractorInterface provideInteractor(SplashModule instance,
      SplashDataManagerInterface dataManager,
      FavoriteListDataManagerInterface dataManagerFavorite) {
    // A null from the module method is turned into a NullPointerException here rather than handed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(dataManager, dataManagerFavorite));
  }
}
