/*
 * Produces InstructionBusAdapter objects by passing the RouteTraceActivity from a provider into
 * the adapter's constructor. Each get() call builds a separate adapter bound to the activity
 * returned at that moment, and the factory caches nothing.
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
public final class InstructionBusAdapter_Factory implements Factory<InstructionBusAdapter> {
  private final Provider<RouteTraceActivity> activityProvider;

  public InstructionBusAdapter_Factory(Provider<RouteTraceActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public InstructionBusAdapter get() {
    return newInstance(activityProvider.get());
  }

  public static InstructionBusAdapter_Factory create(
      Provider<RouteTraceActivity> activityProvider) {
    return new InstructionBusAdapter_Factory(activityProvider);
  }

  /**
   * Lets callers that already hold an activity build the adapter without going through a provider.
   */
  public static InstructionBusAdapter newInstance(RouteTraceActivity activity) {
    return new InstructionBusAdapter(activity);
  }
}
