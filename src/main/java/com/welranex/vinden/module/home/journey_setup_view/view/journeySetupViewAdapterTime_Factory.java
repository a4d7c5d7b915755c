/*
 * Supplies journeySetupViewAdapterTime objects to Dagger, each built around the
 * journeySetupViewActivity that the single provider returns. get() fetches the activity and builds
 * a new adapter on every call. create wraps a provider in a factory, and newInstance skips the
 * provider when the activity is already known.
 */
package com.welranex.vinden.module.home.journey_setup_view.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class journeySetupViewAdapterTime_Factory implements Factory<journeySetupViewAdapterTime> {
  private final Provider<journeySetupViewActivity> activityProvider;

  public journeySetupViewAdapterTime_Factory(
      Provider<journeySetupViewActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public journeySetupViewAdapterTime get() {
    return newInstance(activityProvider.get());
  }

  public static journeySetupViewAdapterTime_Factory create(
      Provider<journeySetupViewActivity> activityProvider) {
    return new journeySetupViewAdapterTime_Factory(activityProvider);
  }

  public static journeySetupViewAdapterTime newInstance(journeySetupViewActivity activity) {
    return new journeySetupViewAdapterTime(activity);
  }
}
