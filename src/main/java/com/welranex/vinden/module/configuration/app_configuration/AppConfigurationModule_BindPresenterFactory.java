/*
 * Dagger factory for the module's bindPresenter method. get reads the view, navigation and
 * preferences providers in that order. It passes them, together with the stored module instance,
 * to the static bindPresenter, which calls the module method and rejects a null result. Each get
 * therefore returns whatever new presenter the module builds. create is the entry the component
 * uses to build this factory.
 */
package com.welranex.vinden.module.configuration.app_configuration;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.module.configuration.app_configuration.presenter.AppConfigurationPresenterInterface;
import com.welranex.vinden.module.configuration.app_configuration.router.AppConfigurationNavigationInterface;
import com.welranex.vinden.module.configuration.app_configuration.view.AppConfigurationViewInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppConfigurationModule_BindPresenterFactory implements Factory<AppConfigurationPresenterInterface> {
  /**
   * This module object's bindPresenter does the actual construction. It is held directly, not
   * through a provider, because the instance method needs a module object on each call.
   */
  private final AppConfigurationModule module;

  private final Provider<AppConfigurationViewInterface> viewProvider;

  private final Provider<AppConfigurationNavigationInterface> routerProvider;

  private final Provider<AppPreferences> prefProvider;

  public AppConfigurationModule_BindPresenterFactory(AppConfigurationModule module,
      Provider<AppConfigurationViewInterface> viewProvider,
      Provider<AppConfigurationNavigationInterface> routerProvider,
      Provider<AppPreferences> prefProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.routerProvider = routerProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public AppConfigurationPresenterInterface get() {
    return bindPresenter(module, viewProvider.get(), routerProvider.get(), prefProvider.get());
  }

  public static AppConfigurationModule_BindPresenterFactory create(
      AppConfigurationModule module, Provider<AppConfigurationViewInterface> viewProvider,
      Provider<AppConfigurationNavigationInterface> routerProvider,
      Provider<AppPreferences> prefProvider) {
    return new AppConfigurationModule_BindPresenterFactory(module, viewProvider, routerProvider, prefProvider);
  }

  public static AppConfigurationPresenterInterface bindPresenter(
      AppConfigurationModule instance, AppConfigurationViewInterface view,
      AppConfigurationNavigationInterface navigation, AppPreferences pref) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, because
    // this binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.bindPresenter(view, navigation, pref));
  }
}
