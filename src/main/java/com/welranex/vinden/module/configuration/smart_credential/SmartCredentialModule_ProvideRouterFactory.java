/*
 * Dagger factory for the smart-credential router. It has no dependencies of its own, and each
 * get() calls SmartCredentialModule.provideRouter and returns the new SmartCredentialNavigation
 * that it creates.
 */
package com.welranex.vinden.module.configuration.smart_credential;

import com.welranex.vinden.module.configuration.smart_credential.router.SmartCredentialNavigationInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class SmartCredentialModule_ProvideRouterFactory implements Factory<SmartCredentialNavigationInterface> {
  private final SmartCredentialModule module;

  public SmartCredentialModule_ProvideRouterFactory(SmartCredentialModule module) {
    this.module = module;
  }

  @Override
  public SmartCredentialNavigationInterface get() {
    return provideRouter(module);
  }

  public static SmartCredentialModule_ProvideRouterFactory create(SmartCredentialModule module) {
    return new SmartCredentialModule_ProvideRouterFactory(module);
  }

  public static SmartCredentialNavigationInterface provideRouter(SmartCredentialModule instance) {
    // Throws NullPointerException if the module returns a null router, as every other binding of
    // this module does.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
