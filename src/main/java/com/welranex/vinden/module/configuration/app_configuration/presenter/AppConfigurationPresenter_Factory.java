/*
 * Builds AppConfigurationPresenter instances for the dependency graph and keeps one provider per
 * constructor argument. get pulls values from every provider on each call. The static create
 * method only wraps providers into a factory, while newInstance skips providers and calls the
 * constructor with ready values.
 */
package com.welranex.vinden.module.configuration.app_configuration.presenter;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.module.configuration.app_configuration.router.AppConfigurationNavigationInterface;
import com.welranex.vinden.module.configuration.app_configuration.view.AppConfigurationViewInterface;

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
public final class AppConfigurationPresenter_Factory implements Factory<AppConfigurationPresenter> {
  private final Provider<AppConfigurationViewInterface> viewProvider;

  private final Provider<AppConfigurationNavigationInterface> navigationProvider;

  private final Provider<AppPreferences> prefProvider;

  public AppConfigurationPresenter_Factory(Provider<AppConfigurationViewInterface> viewProvider,
      Provider<AppConfigurationNavigationInterface> navigationProvider,
      Provider<AppPreferences> prefProvider) {
    this.viewProvider = viewProvider;
    this.navigationProvider = navigationProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public AppConfigurationPresenter get() {
    // Each call asks all three providers again, so whether the view, router and preferences are
    // shared across presenters depends on how those providers are scoped.
    return newInstance(viewProvider.get(), navigationProvider.get(), prefProvider.get());
  }

  public static AppConfigurationPresenter_Factory create(
      Provider<AppConfigurationViewInterface> viewProvider,
      Provider<AppConfigurationNavigationInterface> navigationProvider,
      Provider<AppPreferences> prefProvider) {
    return new AppConfigurationPresenter_Factory(viewProvider, navigationProvider, prefProvider);
  }

  // The argument order must match the presenter constructor: view, navigation, then preferences.
  public static AppConfigurationPresenter newInstance(AppConfigurationViewInterface view,
      AppConfigurationNavigationInterface navigation, AppPreferences appPreferences) {
    return new AppConfigurationPresenter(view, navigation, appPreferences);
  }
}
