/*
 * Turns the module's provideActivity method into a Factory. Each get() pulls the current Activity
 * from its provider, runs the module's cast and checks the result for null.
 */
package com.welranex.vinden.module.configuration.emergency;

import android.app.Activity;

import com.welranex.vinden.module.configuration.emergency.view.EmergencyActivity;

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
public final class EmergencyModule_ProvideActivityFactory implements Factory<EmergencyActivity> {
  private final EmergencyModule module;

  private final Provider<Activity> activityProvider;

  public EmergencyModule_ProvideActivityFactory(EmergencyModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public EmergencyActivity get() {
    // The Activity provider is asked again on every call, and nothing is cached here.
    return provideActivity(module, activityProvider.get());
  }

  public static EmergencyModule_ProvideActivityFactory create(EmergencyModule module,
      Provider<Activity> activityProvider) {
    return new EmergencyModule_ProvideActivityFactory(module, activityProvider);
  }

  // Lets callers that already hold an Activity skip the factory object; checkNotNullFromProvides
  // throws NullPointerException if the module method returns null.
  public static EmergencyActivity provideActivity(EmergencyModule instance, Activity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(activity));
  }
}
