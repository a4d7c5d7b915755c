/*
 * Exposes ArrivalTimesActivity as the screen's ArrivalContract.Router by handing the activity from
 * its provider to the module's provideRouter. get() reads the activity again on every call. A null
 * router from the module raises NullPointerException.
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
public final class ArrivalModule_ProvideRouterFactory implements Factory<ArrivalContract.Router> {
  // This is the same activity type the view factory consumes. Router and view therefore come from
  // one screen object whenever the component supplies both with the same activity.
  private final Provider<ArrivalTimesActivity> activityProvider;

  public ArrivalModule_ProvideRouterFactory(Provider<ArrivalTimesActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ArrivalContract.Router get() {
    return provideRouter(activityProvider.get());
  }

  public static ArrivalModule_ProvideRouterFactory create(
      Provider<ArrivalTimesActivity> activityProvider) {
    return new ArrivalModule_ProvideRouterFactory(activityProvider);
  }

  public static ArrivalContract.Router provideRouter(ArrivalTimesActivity activity) {
    return Preconditions.checkNotNullFromProvides(ArrivalModule.INSTANCE.provideRouter(activity));
  }
}
