/*
 * Supplies the route map detail router for Dagger. get() takes the detail activity from its
 * provider and passes it to RouteDetailModule's provideRouter, failing on a null result. The view
 * factory takes the same activity type, so the view and the router can both rest on one activity.
 */
package com.welranex.vinden.module.route.route_map_detail;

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
public final class RouteDetailModule_ProvideRouterFactory implements Factory<RouteMapDetailContract.Router> {
  // Read on each get(); the router is built around whatever activity it yields.
  private final Provider<RouteMapDetailActivity> activityProvider;

  public RouteDetailModule_ProvideRouterFactory(Provider<RouteMapDetailActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RouteMapDetailContract.Router get() {
    return provideRouter(activityProvider.get());
  }

  public static RouteDetailModule_ProvideRouterFactory create(
      Provider<RouteMapDetailActivity> activityProvider) {
    return new RouteDetailModule_ProvideRouterFactory(activityProvider);
  }

  public static RouteMapDetailContract.Router provideRouter(RouteMapDetailActivity activity) {
    // checkNotNullFromProvides throws NullPointerException if no router is returned.
    return Preconditions.checkNotNullFromProvides(RouteDetailModule.INSTANCE.provideRouter(activity));
  }
}
