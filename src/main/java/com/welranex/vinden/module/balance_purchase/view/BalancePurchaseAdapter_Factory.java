/*
 * Produces BalancePurchaseAdapter objects for Dagger. On each get it takes the current activity
 * and the purchase presenter from two providers and hands both to the adapter constructor, so
 * every get builds a new adapter. create wires the factory into the component. newInstance builds
 * an adapter from an activity and presenter the caller already has.
 */
package com.welranex.vinden.module.balance_purchase.view;

import com.welranex.vinden.module.balance_purchase.BalancePurchaseContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BalancePurchaseAdapter_Factory implements Factory<BalancePurchaseAdapter> {
  private final Provider<BalancePurchaseActivity> activityProvider;

  private final Provider<BalancePurchaseContract.Presenter> presenterProvider;

  public BalancePurchaseAdapter_Factory(Provider<BalancePurchaseActivity> activityProvider,
      Provider<BalancePurchaseContract.Presenter> presenterProvider) {
    this.activityProvider = activityProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BalancePurchaseAdapter get() {
    // The activity is requested before the presenter, and both are resolved only when an adapter
    // is actually asked for.
    return newInstance(activityProvider.get(), presenterProvider.get());
  }

  public static BalancePurchaseAdapter_Factory create(Provider<BalancePurchaseActivity> activityProvider,
      Provider<BalancePurchaseContract.Presenter> presenterProvider) {
    return new BalancePurchaseAdapter_Factory(activityProvider, presenterProvider);
  }

  public static BalancePurchaseAdapter newInstance(BalancePurchaseActivity activity,
      BalancePurchaseContract.Presenter presenter) {
    return new BalancePurchaseAdapter(activity, presenter);
  }
}
