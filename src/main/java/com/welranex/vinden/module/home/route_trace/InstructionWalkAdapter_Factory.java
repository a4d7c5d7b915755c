/*
 * Produces InstructionWalkAdapter objects from the RouteTraceActivity supplied by a provider. The
 * factory keeps only that provider, so each get() returns a new adapter built around whatever
 * activity the provider then yields.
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
public final class InstructionWalkAdapter_Factory implements Factory<InstructionWalkAdapter> {
  private final Provider<RouteTraceActivity> activityProvider;

  public InstructionWalkAdapter_Factory(Provider<RouteTraceActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public InstructionWalkAdapter get() {
    return newInstance(activityProvider.get());
  }

  public static InstructionWalkAdapter_Factory create(
      Provider<RouteTraceActivity> activityProvider) {
    return new InstructionWalkAdapter_Factory(activityProvider);
  }

  /**
   * Direct construction path for callers that already have the activity, skipping the provider.
   */
  public static InstructionWalkAdapter newInstance(RouteTraceActivity activity) {
    return new InstructionWalkAdapter(activity);
  }
}
