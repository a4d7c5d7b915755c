/*
 * Creates SuccessfullRechargeRouter objects for Dagger, each bound to the
 * SuccessfullRechargeActivity that the stored provider returns when get is called. create and
 * newInstance are static shortcuts for building the factory and the router.
 */
package com.welranex.vinden.module.home.successful_recharge.router;

import com.welranex.vinden.module.home.successful_recharge.view.SuccessfullRechargeActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuccessfullRechargeRouter_Factory implements Factory<SuccessfullRechargeRouter> {
  private final Provider<SuccessfullRechargeActivity> activityProvider;

  public SuccessfullRechargeRouter_Factory(Provider<SuccessfullRechargeActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SuccessfullRechargeRouter get() {
    // The activity is looked up on every call instead of being cached in the factory, and each
    // call constructs a new router around it.
    return newInstance(activityProvider.get());
  }

  public static SuccessfullRechargeRouter_Factory create(
      Provider<SuccessfullRechargeActivity> activityProvider) {
    return new SuccessfullRechargeRouter_Factory(activityProvider);
  }

  public static SuccessfullRechargeRouter newInstance(SuccessfullRechargeActivity activity) {
    return new SuccessfullRechargeRouter(activity);
  }
}
