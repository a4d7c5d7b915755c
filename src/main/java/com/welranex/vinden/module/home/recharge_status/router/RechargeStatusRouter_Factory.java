/*
 * Creates RechargeStatusRouter objects by passing the RechargeStatusActivity from its provider
 * into the router's constructor. This ties each router to that concrete activity type rather than
 * to a general Context.
 */
package com.welranex.vinden.module.home.recharge_status.router;

import com.welranex.vinden.module.home.recharge_status.view.RechargeStatusActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RechargeStatusRouter_Factory implements Factory<RechargeStatusRouter> {
  private final Provider<RechargeStatusActivity> activityProvider;

  public RechargeStatusRouter_Factory(Provider<RechargeStatusActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RechargeStatusRouter get() {
    // The activity is fetched again on each call, so a router built later receives whatever
    // instance the provider returns at that time.
    return newInstance(activityProvider.get());
  }

  public static RechargeStatusRouter_Factory create(
      Provider<RechargeStatusActivity> activityProvider) {
    return new RechargeStatusRouter_Factory(activityProvider);
  }

  public static RechargeStatusRouter newInstance(RechargeStatusActivity instance) {
    return new RechargeStatusRouter(instance);
  }
}
