/*
 * Dagger factory that exposes the AppConfigurationActivity as its AppConfigurationViewInterface.
 * get reads the activity from its provider and passes it through the module's provideView, which
 * returns the same object typed as the interface, then rejects a null result. No new object is
 * created, so the view is the very object the activity provider returned.
 */
package com.welranex.vinden.module.configuration.app_configuration;

import com.welranex.vinden.module.configuration.app_configuration.view.AppConfigurationActivity;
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
public final class AppConfigurationModule_ProvideViewFactory implements Factory<AppConfigurationViewInterface> {
  private final AppConfigurationModule module;

  private final Provider<AppConfigurationActivity> activityProvider;

  public AppConfigurationModule_ProvideViewFactory(AppConfigurationModule module,
      Provider<AppConfigurationActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AppConfigurationViewInterface get() {
    return provideView(module, activityProvider.get());
  }

  public static AppConfigurationModule_ProvideViewFactory create(AppConfigurationModule module,
      Provider<AppConfigurationActivity> activityProvider) {
    return new AppConfigurationModule_ProvideViewFactory(module, activityProvider);
  }

  public static AppConfigurationViewInterface provideView(AppConfigurationModule instance,
      AppConfigurationActivity activity) {
    // A null activity passes through provideView unchanged and is caught here as a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideView(activity));
  }
}
