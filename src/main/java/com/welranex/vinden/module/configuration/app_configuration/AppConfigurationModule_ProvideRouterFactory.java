/*
 * Dagger factory for the module's provideRouter method, which needs no input besides the module
 * itself. Each get calls the module, which returns a new AppConfigurationNavigation, and the
 * result is checked for null before it is returned.
 */
package com.welranex.vinden.module.configuration.app_configuration;

import com.welranex.vinden.module.configuration.app_configuration.router.AppConfigurationNavigationInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppConfigurationModule_ProvideRouterFactory implements Factory<AppConfigurationNavigationInterface> {
  private final AppConfigurationModule module;

  public AppConfigurationModule_ProvideRouterFactory(AppConfigurationModule module) {
    this.module = module;
  }

  @Override
  public AppConfigurationNavigationInterface get() {
    return provideRouter(module);
  }

  public static AppConfigurationModule_ProvideRouterFactory create(AppConfigurationModule module) {
    return new AppConfigurationModule_ProvideRouterFactory(module);
  }

  public static AppConfigurationNavigationInterface provideRouter(AppConfigurationModule instance) {
    // provideRouter constructs a new object on each call, so with the module as shown this check
    // always passes. It enforces the rule that provides methods return non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
