/*
 * Supplies RegisterNavigationInterface with no dependencies. The factory keeps only the module,
 * and get() calls RegisterModule.provideRouter through a static helper that rejects null.
 */
package com.welranex.vinden.module.session.register;

import com.welranex.vinden.module.session.register.router.RegisterNavigationInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterModule_ProvideRouterFactory implements Factory<RegisterNavigationInterface> {
  /**
   * No Provider fields are needed because provideRouter takes no arguments.
   */
  private final RegisterModule module;

  public RegisterModule_ProvideRouterFactory(RegisterModule module) {
    this.module = module;
  }

  @Override
  public RegisterNavigationInterface get() {
    // Each call yields a new RegisterNavigation; nothing here caches it.
    return provideRouter(module);
  }

  public static RegisterModule_ProvideRouterFactory create(RegisterModule module) {
    return new RegisterModule_ProvideRouterFactory(module);
  }

  public static RegisterNavigationInterface provideRouter(RegisterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
