/*
 * Hands out navigation objects by calling the module's method. That method takes no inputs, so the
 * factory holds only the module. Each get() returns whatever the method yields, here a new
 * IntroNavigation every time.
 */
package com.welranex.vinden.module.session.intro;

import com.welranex.vinden.module.session.intro.router.IntroNavigationInterface;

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
public final class IntroModule_ProvideNavigationFactory implements Factory<IntroNavigationInterface> {
  private final IntroModule module;

  public IntroModule_ProvideNavigationFactory(IntroModule module) {
    this.module = module;
  }

  @Override
  public IntroNavigationInterface get() {
    return provideNavigation(module);
  }

  public static IntroModule_ProvideNavigationFactory create(IntroModule module) {
    return new IntroModule_ProvideNavigationFactory(module);
  }

  public static IntroNavigationInterface provideNavigation(IntroModule instance) {
    // Throws NullPointerException if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigation());
  }
}
