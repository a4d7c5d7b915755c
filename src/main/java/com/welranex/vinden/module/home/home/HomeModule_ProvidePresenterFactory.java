/*
 * Supplies HomePresenterInterface by resolving the view, interactor, router and AppPreferences
 * providers and passing them to HomeModule.providePresenter, which constructs a HomePresenter. The
 * view provider ends at the HomeActivity itself, while the interactor provider can build the whole
 * interactor and data-manager chain, so one get() may construct several objects.
 */
package com.welranex.vinden.module.home.home;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.module.home.home.interactor.HomeInteractorInterface;
import com.welranex.vinden.module.home.home.presenter.HomePresenterInterface;
import com.welranex.vinden.module.home.home.router.HomeNavigationInterface;
import com.welranex.vinden.module.home.home.view.HomeViewInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvidePresenterFactory implements Factory<HomePresenterInterface> {
  private final HomeModule module;

  private final Provider<HomeViewInterface> viewProvider;

  private final Provider<HomeInteractorInterface> interactorProvider;

  private final Provider<HomeNavigationInterface> routerProvider;

  private final Provider<AppPreferences> prefProvider;

  /**
   * Only stores the providers; resolution happens in get().
   */
  public HomeModule_ProvidePresenterFactory(HomeModule module,
      Provider<HomeViewInterface> viewProvider,
      Provider<HomeInteractorInterface> interactorProvider,
      Provider<HomeNavigationInterface> routerProvider, Provider<AppPreferences> prefProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public HomePresenterInterface get() {
    // The view is resolved first, then the interactor, router and preferences, following Java's
    // left-to-right argument evaluation.
    return providePresenter(module, viewProvider.get(), interactorProvider.get(), routerProvider.get(), prefProvider.get());
  }

  public static HomeModule_ProvidePresenterFactory create(HomeModule module,
      Provider<HomeViewInterface> viewProvider,
      Provider<HomeInteractorInterface> interactorProvider,
      Provider<HomeNavigationInterface> routerProvider, Provider<AppPreferences> prefProvider) {
    return new HomeModule_ProvidePresenterFactory(module, viewProvider, interactorProvider, routerProvider, prefProvider);
  }

  /**
   * A null return from the module method is turned into a NullPointerException here.
   */
  public static HomePresenterInterface providePresenter(HomeModule instance,
      HomeViewInterface view, HomeInteractorInterface interactor, HomeNavigationInterface router,
      AppPreferences prefs) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, interactor, router, prefs));
  }
}
