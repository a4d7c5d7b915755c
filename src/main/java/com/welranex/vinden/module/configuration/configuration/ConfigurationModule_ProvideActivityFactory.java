/*
 * Adapts ConfigurationModule.provideActivity to Dagger's Factory: get pulls the current Activity
 * from its provider and passes it through the static helper, which calls the module and rejects a
 * null result. The constructor and create only store references, so no work happens until get.
 */
package com.welranex.vinden.module.configuration.configuration;

import android.app.Activity;

import com.welranex.vinden.module.configuration.configuration.view.ConfigurationActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigurationModule_ProvideActivityFactory implements Factory<ConfigurationActivity> {
  private final ConfigurationModule module;

  private final Provider<Activity> activityProvider;

  public ConfigurationModule_ProvideActivityFactory(ConfigurationModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ConfigurationActivity get() {
    return provideActivity(module, activityProvider.get());
  }

  public static ConfigurationModule_ProvideActivityFactory create(ConfigurationModule module,
      Provider<Activity> activityProvider) {
    return new ConfigurationModule_ProvideActivityFactory(module, activityProvider);
  }

  public static ConfigurationActivity provideActivity(ConfigurationModule instance,
      Activity activity) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers never receive a null ConfigurationActivity.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(activity));
  }
}
