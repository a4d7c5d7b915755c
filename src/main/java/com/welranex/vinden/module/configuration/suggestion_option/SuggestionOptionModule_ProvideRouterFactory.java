/*
 * Dagger factory for the navigation router. It holds no providers because the module's
 * provideRouter takes no inputs, so each get() asks the module for a new
 * SuggestionOptionNavigation and null-checks it.
 */
package com.welranex.vinden.module.configuration.suggestion_option;

import com.welranex.vinden.module.configuration.suggestion_option.router.SuggestionOptionNavigationInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuggestionOptionModule_ProvideRouterFactory implements Factory<SuggestionOptionNavigationInterface> {
  private final SuggestionOptionModule module;

  public SuggestionOptionModule_ProvideRouterFactory(SuggestionOptionModule module) {
    this.module = module;
  }

  @Override
  public SuggestionOptionNavigationInterface get() {
    return provideRouter(module);
  }

  public static SuggestionOptionModule_ProvideRouterFactory create(SuggestionOptionModule module) {
    return new SuggestionOptionModule_ProvideRouterFactory(module);
  }

  public static SuggestionOptionNavigationInterface provideRouter(SuggestionOptionModule instance) {
    // The module creates a new object on every call, so this check passes for it. It still
    // enforces the rule that provided values are non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
