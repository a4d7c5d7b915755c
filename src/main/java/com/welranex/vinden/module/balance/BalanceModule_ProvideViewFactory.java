/*
 * Exposes BalancesActivity as BalanceContract.View through BalanceModule.provideView. It shares
 * the same activity binding with the router factory, and the presenter factory receives the view.
 */
package com.welranex.vinden.module.balance;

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
public final class BalanceModule_ProvideViewFactory implements Factory<BalanceContract.View> {
  private final Provider<BalancesActivity> activityProvider;

  public BalanceModule_ProvideViewFactory(Provider<BalancesActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public BalanceContract.View get() {
    // Each call asks the provider for the activity again; this factory keeps no view of its own.
    return provideView(activityProvider.get());
  }

  public static BalanceModule_ProvideViewFactory create(
      Provider<BalancesActivity> activityProvider) {
    return new BalanceModule_ProvideViewFactory(activityProvider);
  }

  public static BalanceContract.View provideView(BalancesActivity activity) {
    // A null from the module becomes a NullPointerException instead of an injected null.
    return Preconditions.checkNotNullFromProvides(BalanceModule.INSTANCE.provideView(activity));
  }
}
