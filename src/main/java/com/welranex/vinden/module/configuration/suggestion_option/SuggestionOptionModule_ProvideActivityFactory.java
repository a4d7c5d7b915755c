/*
 * Dagger factory that yields the SuggestionOptionActivity by passing the Activity from its
 * provider to the module's provideActivity. get() asks the provider for the Activity on every
 * call. The static provideActivity lets a caller that already holds an Activity skip the provider.
 */
package com.welranex.vinden.module.configuration.suggestion_option;

import android.app.Activity;

import com.welranex.vinden.module.configuration.suggestion_option.view.SuggestionOptionActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuggestionOptionModule_ProvideActivityFactory implements Factory<SuggestionOptionActivity> {
  private final SuggestionOptionModule module;

  private final Provider<Activity> activityProvider;

  public SuggestionOptionModule_ProvideActivityFactory(SuggestionOptionModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SuggestionOptionActivity get() {
    // Nothing is cached, so repeated get() calls repeat both the provider lookup and the cast.
    return provideActivity(module, activityProvider.get());
  }

  public static SuggestionOptionModule_ProvideActivityFactory create(SuggestionOptionModule module,
      Provider<Activity> activityProvider) {
    return new SuggestionOptionModule_ProvideActivityFactory(module, activityProvider);
  }

  public static SuggestionOptionActivity provideActivity(SuggestionOptionModule instance,
      Activity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // dependents never receive a null activity.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(activity));
  }
}
