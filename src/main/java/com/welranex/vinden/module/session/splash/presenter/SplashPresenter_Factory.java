/*
 * Dagger-generated factory that assembles SplashPresenter from view, interactor, navigation and
 * preference providers. Each get() resolves all four providers and builds a new presenter. The
 * constructor of that presenter immediately registers it as the interactor's listener.
 */
package com.welranex.vinden.module.session.splash.presenter;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.module.session.splash.interactor.SplashInteractorInterface;
import com.welranex.vinden.module.session.splash.router.SplashNavigationInterface;
import com.welranex.vinden.module.session.splash.view.SplashViewInterface;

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
public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<SplashViewInterface> viewProvider;

  private final Provider<SplashInteractorInterface> iteratorProvider;

  private final Provider<SplashNavigationInterface> navigationProvider;

  private final Provider<AppPreferences> prefProvider;

  // Providers are held unresolved; nothing is created until get() runs.
  public SplashPresenter_Factory(Provider<SplashViewInterface> viewProvider,
      Provider<SplashInteractorInterface> iteratorProvider,
      Provider<SplashNavigationInterface> navigationProvider, Provider<AppPreferences> prefProvider) {
    this.viewProvider = viewProvider;
    this.iteratorProvider = iteratorProvider;
    this.navigationProvider = navigationProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public SplashPresenter get() {
    // Provider order follows the constructor: view, interactor, navigation, preferences. If the
    // interactor provider returns a shared instance, each new presenter replaces the previous
    // listener.
    return newInstance(viewProvider.get(), iteratorProvider.get(), navigationProvider.get(), prefProvider.get());
  }

  public static SplashPresenter_Factory create(Provider<SplashViewInterface> viewProvider,
      Provider<SplashInteractorInterface> iteratorProvider,
      Provider<SplashNavigationInterface> navigationProvider, Provider<AppPreferences> prefProvider) {
    // Static creation hook that wraps the four providers in a new factory.
    return new SplashPresenter_Factory(viewProvider, iteratorProvider, navigationProvider, prefProvider);
  }

  public static SplashPresenter newInstance(SplashViewInterface view,
      SplashInteractorInterface iterator, SplashNavigationInterface navigation,
      AppPreferences pref) {
    // Constructs directly from resolved values; listener registration still happens inside the
    // constructor.
    return new SplashPresenter(view, iterator, navigation, pref);
  }
}
