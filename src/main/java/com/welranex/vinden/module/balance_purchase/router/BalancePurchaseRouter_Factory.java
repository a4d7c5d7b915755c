/*
 * Supplies BalancePurchaseRouter objects to Dagger. On each get it reads the activity from its
 * single provider and passes it to the router constructor, so each call builds a new router bound
 * to whatever activity the provider returns.
 */
package com.welranex.vinden.module.balance_purchase.router;

import com.welranex.vinden.module.balance_purchase.view.BalancePurchaseActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BalancePurchaseRouter_Factory implements Factory<BalancePurchaseRouter> {
  private final Provider<BalancePurchaseActivity> activityProvider;

  public BalancePurchaseRouter_Factory(Provider<BalancePurchaseActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public BalancePurchaseRouter get() {
    // The activity is fetched when get runs, not when the factory is built, so the factory can
    // exist before an activity is available.
    return newInstance(activityProvider.get());
  }

  public static BalancePurchaseRouter_Factory create(
      Provider<BalancePurchaseActivity> activityProvider) {
    return new BalancePurchaseRouter_Factory(activityProvider);
  }

  public static BalancePurchaseRouter newInstance(BalancePurchaseActivity activity) {
    return new BalancePurchaseRouter(activity);
  }
}
