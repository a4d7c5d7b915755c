/*
 * Builds ArrivalRouter instances for dependency injection, each wrapping an ArrivalTimesActivity.
 * get() asks the held provider for an activity on every call and passes it to newInstance, which
 * calls the ArrivalRouter constructor directly; create() only wraps a provider in a new factory.
 */
package com.welranex.vinden.module.route.arrival_time.router;

import com.welranex.vinden.module.route.arrival_time.view.ArrivalTimesActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ArrivalRouter_Factory implements Factory<ArrivalRouter> {
  private final Provider<ArrivalTimesActivity> activityProvider;

  public ArrivalRouter_Factory(Provider<ArrivalTimesActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ArrivalRouter get() {
    return newInstance(activityProvider.get());
  }

  public static ArrivalRouter_Factory create(Provider<ArrivalTimesActivity> activityProvider) {
    return new ArrivalRouter_Factory(activityProvider);
  }

  public static ArrivalRouter newInstance(ArrivalTimesActivity activity) {
    return new ArrivalRouter(activity);
  }
}
