/*
 * Declares the injection method that Hilt installs in ActivityComponent, through which
 * RouteMapDetailActivity receives its injected fields.
 */
package com.welranex.vinden.module.route.route_map_detail.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RouteMapDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RouteMapDetailActivity_GeneratedInjector {
  void injectRouteMapDetailActivity(RouteMapDetailActivity routeMapDetailActivity);
}
