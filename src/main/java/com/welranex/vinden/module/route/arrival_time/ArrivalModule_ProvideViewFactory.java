/*
 * Exposes ArrivalTimesActivity as the screen's ArrivalContract.View through the module's
 * provideView. Callers reach it either through get() on this factory or through the static
 * provideView. The activity is read from its provider on each call, and a null view from the
 * module throws NullPointerException.
 */
package com.welranex.vinden.module.route.arrival_time;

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
public final class ArrivalModule_ProvideViewFactory implements Factory<ArrivalContract.View> {
  private final Provider<ArrivalTimesActivity> activityProvider;

  public ArrivalModule_ProvideViewFactory(Provider<ArrivalTimesActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ArrivalContract.View get() {
    // The activity is resolved before the module is called, so a failure in the activity provider
    // surfaces here.
    return provideView(activityProvider.get());
  }

  public static ArrivalModule_ProvideViewFactory create(
      Provider<ArrivalTimesActivity> activityProvider) {
    return new ArrivalModule_ProvideViewFactory(activityProvider);
  }

  public static ArrivalContract.View provideView(ArrivalTimesActivity activity) {
    return Preconditions.checkNotNullFromProvides(ArrivalModule.INSTANCE.provideView(activity));
  }
}
