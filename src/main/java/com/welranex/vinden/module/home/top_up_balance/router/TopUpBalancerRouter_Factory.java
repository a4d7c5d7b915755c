/*
 * Produces TopUpBalancerRouter objects by resolving a TopUpBalanceActivity provider on each get()
 * and passing that activity to the router constructor. create builds the factory from the
 * provider, and newInstance builds a router from an activity directly.
 */
package com.welranex.vinden.module.home.top_up_balance.router;

import com.welranex.vinden.module.home.top_up_balance.view.TopUpBalanceActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopUpBalancerRouter_Factory implements Factory<TopUpBalancerRouter> {
  private final Provider<TopUpBalanceActivity> activityProvider;

  public TopUpBalancerRouter_Factory(Provider<TopUpBalanceActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public TopUpBalancerRouter get() {
    // The router takes the concrete activity type, so the component must be able to supply a
    // TopUpBalanceActivity, not just a generic Activity or Context.
    return newInstance(activityProvider.get());
  }

  public static TopUpBalancerRouter_Factory create(
      Provider<TopUpBalanceActivity> activityProvider) {
    return new TopUpBalancerRouter_Factory(activityProvider);
  }

  public static TopUpBalancerRouter newInstance(TopUpBalanceActivity activity) {
    return new TopUpBalancerRouter(activity);
  }
}
