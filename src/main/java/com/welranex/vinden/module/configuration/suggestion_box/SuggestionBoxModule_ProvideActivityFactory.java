/*
 * Supplies SuggestionBoxActivity instances by handing the activity from activityProvider to
 * SuggestionBoxModule.provideActivity. get pulls the activity anew on each call and delegates to
 * the static provideActivity, which can also be called directly with an explicit module and
 * activity.
 */
package com.welranex.vinden.module.configuration.suggestion_box;

import android.app.Activity;

import com.welranex.vinden.module.configuration.suggestion_box.view.SuggestionBoxActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuggestionBoxModule_ProvideActivityFactory implements Factory<SuggestionBoxActivity> {
  private final SuggestionBoxModule module;

  private final Provider<Activity> activityProvider;

  public SuggestionBoxModule_ProvideActivityFactory(SuggestionBoxModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SuggestionBoxActivity get() {
    return provideActivity(module, activityProvider.get());
  }

  public static SuggestionBoxModule_ProvideActivityFactory create(SuggestionBoxModule module,
      Provider<Activity> activityProvider) {
    return new SuggestionBoxModule_ProvideActivityFactory(module, activityProvider);
  }

  public static SuggestionBoxActivity provideActivity(SuggestionBoxModule instance,
      Activity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null; an activity of another type fails earlier, in the module's cast.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(activity));
  }
}
