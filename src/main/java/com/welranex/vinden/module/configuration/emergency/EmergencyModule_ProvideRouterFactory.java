/*
 * Exposes the module's provideRouter as a Factory. It needs no providers because the router takes
 * no dependencies, and every get() yields a fresh EmergencyNavigation.
 */
package com.welranex.vinden.module.configuration.emergency;

import com.welranex.vinden.module.configuration.emergency.router.EmergencyNavigationInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmergencyModule_ProvideRouterFactory implements Factory<EmergencyNavigationInterface> {
  private final EmergencyModule module;

  public EmergencyModule_ProvideRouterFactory(EmergencyModule module) {
    this.module = module;
  }

  @Override
  public EmergencyNavigationInterface get() {
    // Delegates to the static method so both paths share the same null check.
    return provideRouter(module);
  }

  // Interchangeable with the constructor; create only wraps that call.
  public static EmergencyModule_ProvideRouterFactory create(EmergencyModule module) {
    return new EmergencyModule_ProvideRouterFactory(module);
  }

  public static EmergencyNavigationInterface provideRouter(EmergencyModule instance) {
    // Throws NullPointerException if provideRouter returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
