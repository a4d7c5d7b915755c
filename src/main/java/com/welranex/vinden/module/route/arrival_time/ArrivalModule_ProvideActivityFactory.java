/*
 * Supplies ArrivalTimesActivity to the Dagger graph by taking a plain Activity from its provider
 * and passing it to the module's provideActivity. get() asks the provider for the Activity on
 * every call, and the static provideActivity lets callers pass an Activity directly. Both paths
 * throw NullPointerException if the module returns null.
 */
package com.welranex.vinden.module.route.arrival_time;

import android.app.Activity;

import com.welranex.vinden.module.route.arrival_time.view.ArrivalTimesActivity;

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
public final class ArrivalModule_ProvideActivityFactory implements Factory<ArrivalTimesActivity> {
  // Source of the Activity. It is queried on each get(), because this factory keeps no instance of
  // its own.
  private final Provider<Activity> activityProvider;

  public ArrivalModule_ProvideActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ArrivalTimesActivity get() {
    return provideActivity(activityProvider.get());
  }

  public static ArrivalModule_ProvideActivityFactory create(Provider<Activity> activityProvider) {
    return new ArrivalModule_ProvideActivityFactory(activityProvider);
  }

  public static ArrivalTimesActivity provideActivity(Activity instance) {
    return Preconditions.checkNotNullFromProvides(ArrivalModule.INSTANCE.provideActivity(instance));
  }
}
