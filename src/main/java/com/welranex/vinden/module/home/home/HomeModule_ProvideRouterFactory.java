/*
 * Supplies HomeNavigationInterface from HomeModule.provideRouter, which takes no dependencies, so
 * only the module instance is held; each get() builds a new HomeNavigation.
 */
package com.welranex.vinden.module.home.home;

import com.welranex.vinden.module.home.home.router.HomeNavigationInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvideRouterFactory implements Factory<HomeNavigationInterface> {
  private final HomeModule module;

  public HomeModule_ProvideRouterFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public HomeNavigationInterface get() {
    return provideRouter(module);
  }

  public static HomeModule_ProvideRouterFactory create(HomeModule module) {
    return new HomeModule_ProvideRouterFactory(module);
  }

  /**
   * checkNotNullFromProvides turns a null router from the module into a NullPointerException at
   * injection time.
   */
  public static HomeNavigationInterface provideRouter(HomeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
