/*
 * Factory for the BalancesActivity binding. get() takes the current Activity from its provider and
 * hands it to BalanceModule.provideActivity. The view and router factories in this package both
 * take a BalancesActivity provider.
 */
package com.welranex.vinden.module.balance;

import android.app.Activity;

import com.welranex.vinden.module.balance.view.BalancesActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BalanceModule_ProvideActivityFactory implements Factory<BalancesActivity> {
  private final Provider<Activity> activityProvider;

  public BalanceModule_ProvideActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public BalancesActivity get() {
    return provideActivity(activityProvider.get());
  }

  public static BalanceModule_ProvideActivityFactory create(Provider<Activity> activityProvider) {
    return new BalanceModule_ProvideActivityFactory(activityProvider);
  }

  public static BalancesActivity provideActivity(Activity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this binding never yields null to injecting code.
    return Preconditions.checkNotNullFromProvides(BalanceModule.INSTANCE.provideActivity(activity));
  }
}
