/*
 * Builds RouteTraceActivityAdapter, the adapter whose RouteTraceItemCellViewHolder cells
 * RouteTraceClickListener acts on. The adapter is built from the RouteTraceActivity supplied by a
 * provider. Nothing is cached, so every get() yields a distinct adapter.
 */
package com.welranex.vinden.module.home.route_trace;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RouteTraceActivityAdapter_Factory implements Factory<RouteTraceActivityAdapter> {
  private final Provider<RouteTraceActivity> activityProvider;

  public RouteTraceActivityAdapter_Factory(Provider<RouteTraceActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RouteTraceActivityAdapter get() {
    return newInstance(activityProvider.get());
  }

  public static RouteTraceActivityAdapter_Factory create(
      Provider<RouteTraceActivity> activityProvider) {
    return new RouteTraceActivityAdapter_Factory(activityProvider);
  }

  /**
   * Static path that calls the adapter constructor directly when the activity is already
   * available.
   */
  public static RouteTraceActivityAdapter newInstance(RouteTraceActivity activity) {
    return new RouteTraceActivityAdapter(activity);
  }
}
