/*
 * Dagger factory for the splash presenter binding. get() fetches the view, interactor, router and
 * preferences from their providers, in that order. It passes them to
 * SplashModule.providePresenter, which builds a new SplashPresenter from them. The static
 * providePresenter lets generated code build one from values it already has, with the same null
 * check.
 */
package com.welranex.vinden.module.session.splash;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.module.session.splash.interactor.SplashInteractorInterface;
import com.welranex.vinden.module.session.splash.presenter.SplashPresenterInterface;
import com.welranex.vinden.module.session.splash.router.SplashNavigationInterface;
import com.welranex.vinden.module.session.splash.view.SplashViewInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashModule_ProvidePresenterFactory implements Factory<SplashPresenterInterface> {
  private final SplashModule module;

  /**
   * Resolves to the SplashActivity itself, since SplashModule.provideView returns the activity
   * unchanged.
   */
  private final Provider<SplashViewInterface> viewProvider;

  private final Provider<SplashInteractorInterface> interactorProvider;

  private final Provider<SplashNavigationInterface> routerProvider;

  private final Provider<AppPreferences> prefProvider;

  public SplashModule_ProvidePresenterFactory(SplashModule module,
      Provider<SplashViewInterface> viewProvider,
      Provider<SplashInteractorInterface> interactorProvider,
      Provider<SplashNavigationInterface> routerProvider, Provider<AppPreferences> prefProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public SplashPresenterInterface get() {
    // Nothing is cached here, and the module builds a new SplashPresenter each time, so two calls
    // yield two presenters.
    return providePresenter(module, viewProvider.get(), interactorProvider.get(), routerProvider.get(), prefProvider.get());
  }

  public static SplashModule_ProvidePresenterFactory create(SplashModule module,
      Provider<SplashViewInterface> viewProvider,
      Provider<SplashInteractorInterface> interactorProvider,
      Provider<SplashNavigationInterface> routerProvider, Provider<AppPreferences> prefProvider) {
    return new SplashModule_ProvidePresenterFactory(module, viewProvider, interactorProvider, routerProvider, prefProvider);
  }

  public static SplashPresenterInterface providePresenter(SplashModule instance,
      SplashViewInterface view, SplashInteractorInterface interactor,
      SplashNavigationInterface router, AppPreferences pref) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, interactor, router, pref));
  }
}
