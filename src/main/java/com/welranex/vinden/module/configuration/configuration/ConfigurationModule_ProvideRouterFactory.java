/*
 * Factory for the navigation router that needs only the module: each get calls provideRouter,
 * which constructs a new ConfigurationNavigation, and checks the result for null.
 */
package com.welranex.vinden.module.configuration.configuration;

import com.welranex.vinden.module.configuration.configuration.router.ConfigurationNavigationInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigurationModule_ProvideRouterFactory implements Factory<ConfigurationNavigationInterface> {
  private final ConfigurationModule module;

  public ConfigurationModule_ProvideRouterFactory(ConfigurationModule module) {
    this.module = module;
  }

  @Override
  public ConfigurationNavigationInterface get() {
    return provideRouter(module);
  }

  public static ConfigurationModule_ProvideRouterFactory create(ConfigurationModule module) {
    return new ConfigurationModule_ProvideRouterFactory(module);
  }

  /**
   * Shared by get and by callers that already hold a module instance; a null router raises
   * NullPointerException.
   */
  public static ConfigurationNavigationInterface provideRouter(ConfigurationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
