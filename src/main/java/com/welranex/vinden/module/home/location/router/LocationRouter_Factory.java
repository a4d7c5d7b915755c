/*
 * Supplies LocationRouter instances to Dagger, each built around the LocationActivity that the
 * provider returns when get() is called. A router can therefore only be produced where the graph
 * can supply a LocationActivity.
 */
package com.welranex.vinden.module.home.location.router;

import com.welranex.vinden.module.home.location.view.LocationActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationRouter_Factory implements Factory<LocationRouter> {
  private final Provider<LocationActivity> activityProvider;

  public LocationRouter_Factory(Provider<LocationActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LocationRouter get() {
    return newInstance(activityProvider.get());
  }

  public static LocationRouter_Factory create(Provider<LocationActivity> activityProvider) {
    return new LocationRouter_Factory(activityProvider);
  }

  /**
   * Builds a router directly from an activity already in hand, with no provider lookup.
   */
  public static LocationRouter newInstance(LocationActivity activity) {
    return new LocationRouter(activity);
  }
}
