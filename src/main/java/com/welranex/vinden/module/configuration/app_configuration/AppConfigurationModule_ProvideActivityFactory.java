/*
 * Dagger factory that turns the component's Activity binding into an AppConfigurationActivity by
 * calling the module's provideActivity on each get. The static provideActivity applies the
 * module's cast and then checks the result for null. A wrong activity type therefore fails with a
 * cast error, and a null activity with a null-pointer error, both raised when the binding is
 * requested.
 */
package com.welranex.vinden.module.configuration.app_configuration;

import android.app.Activity;

import com.welranex.vinden.module.configuration.app_configuration.view.AppConfigurationActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppConfigurationModule_ProvideActivityFactory implements Factory<AppConfigurationActivity> {
  private final AppConfigurationModule module;

  private final Provider<Activity> activityProvider;

  public AppConfigurationModule_ProvideActivityFactory(AppConfigurationModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AppConfigurationActivity get() {
    // The activity is read from its provider on every get; nothing is cached between calls.
    return provideActivity(module, activityProvider.get());
  }

  public static AppConfigurationModule_ProvideActivityFactory create(AppConfigurationModule module,
      Provider<Activity> activityProvider) {
    return new AppConfigurationModule_ProvideActivityFactory(module, activityProvider);
  }

  public static AppConfigurationActivity provideActivity(AppConfigurationModule instance,
      Activity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(activity));
  }
}
