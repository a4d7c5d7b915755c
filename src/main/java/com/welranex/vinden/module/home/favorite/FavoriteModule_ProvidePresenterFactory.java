/*
 * Routes Dagger's requests for the favorite screen's FavoriteContract.Presenter through
 * FavoriteModule.providePresenter. It keeps separate providers for the View, Interactor, Router
 * and StringResourceProvider. get() resolves all four and passes them to the static
 * providePresenter, which calls the module's INSTANCE and checks the result for null.
 */
package com.welranex.vinden.module.home.favorite;

import com.welranex.vinden.common.providers.StringResourceProvider;
import com.welranex.vinden.module.home.favorite.FavoriteContract.Interactor;
import com.welranex.vinden.module.home.favorite.FavoriteContract.Presenter;
import com.welranex.vinden.module.home.favorite.FavoriteContract.Router;
import com.welranex.vinden.module.home.favorite.FavoriteContract.View;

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
public final class FavoriteModule_ProvidePresenterFactory implements Factory<Presenter> {
  private final Provider<View> viewProvider;

  private final Provider<Interactor> interactorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<StringResourceProvider> stringProvider;

  public FavoriteModule_ProvidePresenterFactory(Provider<View> viewProvider,
      Provider<Interactor> interactorProvider, Provider<Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public Presenter get() {
    // Dependencies are requested in view, interactor, router, strings order, and all four are
    // requested again on every call.
    return providePresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get());
  }

  public static FavoriteModule_ProvidePresenterFactory create(Provider<View> viewProvider,
      Provider<Interactor> interactorProvider, Provider<Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    // create() stores the four providers without calling them.
    return new FavoriteModule_ProvidePresenterFactory(viewProvider, interactorProvider, routerProvider, stringProvider);
  }

  public static Presenter providePresenter(View view, Interactor interactor, Router router,
      StringResourceProvider stringResourceProvider) {
    // The module's presenter must not be null; checkNotNullFromProvides throws
    // NullPointerException if it is.
    return Preconditions.checkNotNullFromProvides(FavoriteModule.INSTANCE.providePresenter(view, interactor, router, stringResourceProvider));
  }
}
