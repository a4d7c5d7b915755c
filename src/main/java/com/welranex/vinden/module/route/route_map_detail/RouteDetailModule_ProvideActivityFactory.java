/*
 * Supplies the route map detail activity to Dagger. get() pulls a plain Activity from its provider
 * and hands it to RouteDetailModule's provideActivity, and a null result is rejected.
 */
package com.welranex.vinden.module.route.route_map_detail;

import android.app.Activity;

import com.welranex.vinden.module.route.route_map_detail.view.RouteMapDetailActivity;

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
public final class RouteDetailModule_ProvideActivityFactory implements Factory<RouteMapDetailActivity> {
  // Queried on every get(), so how many activities are created depends on that provider's scope.
  private final Provider<Activity> activityProvider;

  public RouteDetailModule_ProvideActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RouteMapDetailActivity get() {
    return provideActivity(activityProvider.get());
  }

  // Static factory method so a component can wire this without calling the constructor.
  public static RouteDetailModule_ProvideActivityFactory create(
      Provider<Activity> activityProvider) {
    return new RouteDetailModule_ProvideActivityFactory(activityProvider);
  }

  public static RouteMapDetailActivity provideActivity(Activity activity) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RouteDetailModule.INSTANCE.provideActivity(activity));
  }
}
