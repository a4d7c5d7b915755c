/*
 * Supplies HomePresenter objects to Dagger from four providers: view, interactor, navigation and
 * preferences. Each get() call resolves every provider once and passes the values to newInstance,
 * so every call builds a separate presenter. Any sharing of view or interactor between presenters
 * depends on the providers' scoping. The static create and newInstance methods let code build the
 * factory or a presenter without a graph.
 */
package com.welranex.vinden.module.home.home.presenter;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.module.home.home.interactor.HomeInteractorInterface;
import com.welranex.vinden.module.home.home.router.HomeNavigationInterface;
import com.welranex.vinden.module.home.home.view.HomeViewInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<HomeViewInterface> viewProvider;

  // Typed as HomeInteractorInterface, so any implementation bound in the graph can be supplied.
  private final Provider<HomeInteractorInterface> iteratorProvider;

  private final Provider<HomeNavigationInterface> navigationProvider;

  private final Provider<AppPreferences> prefProvider;

  // Only stores the providers; nothing is resolved until get().
  public HomePresenter_Factory(Provider<HomeViewInterface> viewProvider,
      Provider<HomeInteractorInterface> iteratorProvider,
      Provider<HomeNavigationInterface> navigationProvider, Provider<AppPreferences> prefProvider) {
    this.viewProvider = viewProvider;
    this.iteratorProvider = iteratorProvider;
    this.navigationProvider = navigationProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public HomePresenter get() {
    // Resolves view, interactor, navigation and preferences in that order, matching the
    // HomePresenter constructor, and builds a presenter from them.
    return newInstance(viewProvider.get(), iteratorProvider.get(), navigationProvider.get(), prefProvider.get());
  }

  public static HomePresenter_Factory create(Provider<HomeViewInterface> viewProvider,
      Provider<HomeInteractorInterface> iteratorProvider,
      Provider<HomeNavigationInterface> navigationProvider, Provider<AppPreferences> prefProvider) {
    // Static wrapper around the constructor, taking the providers in the same order.
    return new HomePresenter_Factory(viewProvider, iteratorProvider, navigationProvider, prefProvider);
  }

  // Builds a presenter from values already resolved; the arguments go to the HomePresenter
  // constructor unchanged.
  public static HomePresenter newInstance(HomeViewInterface view,
      HomeInteractorInterface iterator, HomeNavigationInterface navigation,
      AppPreferences prefs) {
    return new HomePresenter(view, iterator, navigation, prefs);
  }
}
