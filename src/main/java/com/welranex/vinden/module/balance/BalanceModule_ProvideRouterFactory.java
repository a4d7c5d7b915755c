/*
 * Supplies BalanceContract.Router by handing the BalancesActivity binding to
 * BalanceModule.provideRouter. The presenter factory consumes the result.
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
public final class BalanceModule_ProvideRouterFactory implements Factory<BalanceContract.Router> {
  private final Provider<BalancesActivity> activityProvider;

  public BalanceModule_ProvideRouterFactory(Provider<BalancesActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public BalanceContract.Router get() {
    // Each call resolves the BalancesActivity binding afresh; BalanceModule.provideActivity also
    // provides that type.
    return provideRouter(activityProvider.get());
  }

  public static BalanceModule_ProvideRouterFactory create(
      Provider<BalancesActivity> activityProvider) {
    return new BalanceModule_ProvideRouterFactory(activityProvider);
  }

  public static BalanceContract.Router provideRouter(BalancesActivity activity) {
    // A null router from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BalanceModule.INSTANCE.provideRouter(activity));
  }
}
