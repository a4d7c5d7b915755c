/*
 * Factory for ConfigurationPresenter's @Inject constructor, separate from the module's binding for
 * the presenter interface. Each get resolves the view and navigation providers and calls the
 * constructor through newInstance. Unlike the module factories it adds no null check, since a
 * constructor call cannot return null.
 */
package com.welranex.vinden.module.configuration.configuration.presenter;

import com.welranex.vinden.module.configuration.configuration.router.ConfigurationNavigationInterface;
import com.welranex.vinden.module.configuration.configuration.view.ConfigurationViewInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigurationPresenter_Factory implements Factory<ConfigurationPresenter> {
  private final Provider<ConfigurationViewInterface> viewProvider;

  private final Provider<ConfigurationNavigationInterface> navigationProvider;

  public ConfigurationPresenter_Factory(Provider<ConfigurationViewInterface> viewProvider,
      Provider<ConfigurationNavigationInterface> navigationProvider) {
    this.viewProvider = viewProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ConfigurationPresenter get() {
    return newInstance(viewProvider.get(), navigationProvider.get());
  }

  public static ConfigurationPresenter_Factory create(
      Provider<ConfigurationViewInterface> viewProvider,
      Provider<ConfigurationNavigationInterface> navigationProvider) {
    return new ConfigurationPresenter_Factory(viewProvider, navigationProvider);
  }

  /**
   * Builds the presenter straight from ready instances without touching any provider.
   */
  public static ConfigurationPresenter newInstance(ConfigurationViewInterface view,
      ConfigurationNavigationInterface navigation) {
    return new ConfigurationPresenter(view, navigation);
  }
}
