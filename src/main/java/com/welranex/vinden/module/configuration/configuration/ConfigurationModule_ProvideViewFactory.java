/*
 * Exposes the configuration activity as ConfigurationViewInterface. get asks its provider for a
 * ConfigurationActivity and returns it through the module's provideView, which hands back the same
 * object. The view is therefore the live activity instance, not a separate object.
 */
package com.welranex.vinden.module.configuration.configuration;

import com.welranex.vinden.module.configuration.configuration.view.ConfigurationActivity;
import com.welranex.vinden.module.configuration.configuration.view.ConfigurationViewInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigurationModule_ProvideViewFactory implements Factory<ConfigurationViewInterface> {
  private final ConfigurationModule module;

  private final Provider<ConfigurationActivity> activityProvider;

  public ConfigurationModule_ProvideViewFactory(ConfigurationModule module,
      Provider<ConfigurationActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ConfigurationViewInterface get() {
    return provideView(module, activityProvider.get());
  }

  public static ConfigurationModule_ProvideViewFactory create(ConfigurationModule module,
      Provider<ConfigurationActivity> activityProvider) {
    return new ConfigurationModule_ProvideViewFactory(module, activityProvider);
  }

  public static ConfigurationViewInterface provideView(ConfigurationModule instance,
      ConfigurationActivity activity) {
    // The null check mirrors the other module factories; provideView returns its argument
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideView(activity));
  }
}
