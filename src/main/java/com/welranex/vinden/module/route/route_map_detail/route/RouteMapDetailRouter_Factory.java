/*
 * Creates RouteMapDetailRouter objects tied to a RouteMapDetailActivity taken from its only
 * provider, with a new router made on each get() call.
 */
package com.welranex.vinden.module.route.route_map_detail.route;

import com.welranex.vinden.module.route.route_map_detail.view.RouteMapDetailActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RouteMapDetailRouter_Factory implements Factory<RouteMapDetailRouter> {
  /**
   * Typed to the concrete activity rather than Context, so a router can be built only where that
   * activity can be provided.
   */
  private final Provider<RouteMapDetailActivity> activityProvider;

  public RouteMapDetailRouter_Factory(Provider<RouteMapDetailActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RouteMapDetailRouter get() {
    return newInstance(activityProvider.get());
  }

  public static RouteMapDetailRouter_Factory create(
      Provider<RouteMapDetailActivity> activityProvider) {
    return new RouteMapDetailRouter_Factory(activityProvider);
  }

  public static RouteMapDetailRouter newInstance(RouteMapDetailActivity activity) {
    return new RouteMapDetailRouter(activity);
  }
}
