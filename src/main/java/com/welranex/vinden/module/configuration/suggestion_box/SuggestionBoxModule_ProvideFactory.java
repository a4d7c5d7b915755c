/*
 * Supplies the suggestion box view interface by passing the SuggestionBoxActivity from
 * activityProvider to SuggestionBoxModule.provide, which returns that same activity typed as the
 * interface. The activity provider is therefore the only source of the view, and get asks it again
 * on each call.
 */
package com.welranex.vinden.module.configuration.suggestion_box;

import com.welranex.vinden.module.configuration.suggestion_box.view.SuggestionBoxActivity;
import com.welranex.vinden.module.configuration.suggestion_box.view.SuggestionBoxViewInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuggestionBoxModule_ProvideFactory implements Factory<SuggestionBoxViewInterface> {
  private final SuggestionBoxModule module;

  private final Provider<SuggestionBoxActivity> activityProvider;

  public SuggestionBoxModule_ProvideFactory(SuggestionBoxModule module,
      Provider<SuggestionBoxActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SuggestionBoxViewInterface get() {
    return provide(module, activityProvider.get());
  }

  public static SuggestionBoxModule_ProvideFactory create(SuggestionBoxModule module,
      Provider<SuggestionBoxActivity> activityProvider) {
    return new SuggestionBoxModule_ProvideFactory(module, activityProvider);
  }

  public static SuggestionBoxViewInterface provide(SuggestionBoxModule instance,
      SuggestionBoxActivity activity) {
    // Throws a NullPointerException instead of returning null when provide yields null, for
    // example when the activity passed in is itself null, since provide returns its argument
    // unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provide(activity));
  }
}
