/*
 * Turns the component's Activity into an IntroActivity on each request. It takes the activity from
 * its provider, hands it to the module's casting method and rejects a null result.
 */
package com.welranex.vinden.module.session.intro;

import android.app.Activity;

import com.welranex.vinden.module.session.intro.view.IntroActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntroModule_ProvideActivityFactory implements Factory<IntroActivity> {
  private final IntroModule module;

  private final Provider<Activity> activityProvider;

  public IntroModule_ProvideActivityFactory(IntroModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IntroActivity get() {
    // The activity is fetched on every call and never stored, and an activity that is not an
    // IntroActivity makes the module's cast throw.
    return provideActivity(module, activityProvider.get());
  }

  public static IntroModule_ProvideActivityFactory create(IntroModule module,
      Provider<Activity> activityProvider) {
    return new IntroModule_ProvideActivityFactory(module, activityProvider);
  }

  public static IntroActivity provideActivity(IntroModule instance, Activity activity) {
    // A null from the module method raises NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(activity));
  }
}
