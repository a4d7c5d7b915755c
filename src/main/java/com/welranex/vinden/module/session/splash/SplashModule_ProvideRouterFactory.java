/*
 * Dagger factory for the splash router binding. It needs no dependencies, so get() just asks
 * SplashModule.provideRouter for a new SplashNavigation.
 */
package com.welranex.vinden.module.session.splash;

import com.welranex.vinden.module.session.splash.router.SplashNavigationInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashModule_ProvideRouterFactory implements Factory<SplashNavigationInterface> {
  private final SplashModule module;

  public SplashModule_ProvideRouterFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public SplashNavigationInterface get() {
    // Each call builds a fresh SplashNavigation because nothing is cached.
    return provideRouter(module);
  }

  public static SplashModule_ProvideRouterFactory create(SplashModule module) {
    return new SplashModule_ProvideRouterFactory(module);
  }

  public static SplashNavigationInterface provideRouter(SplashModule instance) {
    // A null return from the module would throw NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
