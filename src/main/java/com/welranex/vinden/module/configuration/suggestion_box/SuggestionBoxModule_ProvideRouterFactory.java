/*
 * Supplies the suggestion box navigation object from SuggestionBoxModule.provideRouter, which
 * takes no dependencies, so the factory holds only the module. Each get calls the module method,
 * which returns a new SuggestionBoxNavigation.
 */
package com.welranex.vinden.module.configuration.suggestion_box;

import com.welranex.vinden.module.configuration.suggestion_box.router.SuggestionBoxNavigationInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuggestionBoxModule_ProvideRouterFactory implements Factory<SuggestionBoxNavigationInterface> {
  private final SuggestionBoxModule module;

  public SuggestionBoxModule_ProvideRouterFactory(SuggestionBoxModule module) {
    this.module = module;
  }

  @Override
  public SuggestionBoxNavigationInterface get() {
    return provideRouter(module);
  }

  public static SuggestionBoxModule_ProvideRouterFactory create(SuggestionBoxModule module) {
    return new SuggestionBoxModule_ProvideRouterFactory(module);
  }

  public static SuggestionBoxNavigationInterface provideRouter(SuggestionBoxModule instance) {
    // A null from provideRouter would become a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
