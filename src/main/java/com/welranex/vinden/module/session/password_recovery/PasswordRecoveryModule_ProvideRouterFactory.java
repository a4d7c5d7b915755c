/*
 * Factory for the password-recovery router, which has no dependencies. get() calls
 * PasswordRecoveryModule.provideRouter, and checkNotNullFromProvides turns a null result into an
 * exception.
 */
package com.welranex.vinden.module.session.password_recovery;

import com.welranex.vinden.module.session.password_recovery.router.PasswordRecoveryNavigationInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasswordRecoveryModule_ProvideRouterFactory implements Factory<PasswordRecoveryNavigationInterface> {
  private final PasswordRecoveryModule module;

  public PasswordRecoveryModule_ProvideRouterFactory(PasswordRecoveryModule module) {
    this.module = module;
  }

  @Override
  public PasswordRecoveryNavigationInterface get() {
    // The module constructs a PasswordRecoveryNavigation per call, so each call yields a separate
    // router object.
    return provideRouter(module);
  }

  public static PasswordRecoveryModule_ProvideRouterFactory create(PasswordRecoveryModule module) {
    return new PasswordRecoveryModule_ProvideRouterFactory(module);
  }

  public static PasswordRecoveryNavigationInterface provideRouter(PasswordRecoveryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
