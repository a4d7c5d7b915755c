/*
 * Dagger factory for BalanceRouter. get() takes the BalancesActivity from the stored provider, and
 * newInstance wraps it in a new router. The router is built around the concrete activity, so it
 * can only be provided where a BalancesActivity is bound.
 */
package com.welranex.vinden.module.balance.router;

import com.welranex.vinden.module.balance.view.BalancesActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BalanceRouter_Factory implements Factory<BalanceRouter> {
  // Typed to the concrete activity class rather than a general Context, so the router can call
  // activity-specific members.
  private final Provider<BalancesActivity> activityProvider;

  public BalanceRouter_Factory(Provider<BalancesActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public BalanceRouter get() {
    return newInstance(activityProvider.get());
  }

  public static BalanceRouter_Factory create(Provider<BalancesActivity> activityProvider) {
    return new BalanceRouter_Factory(activityProvider);
  }

  public static BalanceRouter newInstance(BalancesActivity activity) {
    return new BalanceRouter(activity);
  }
}
