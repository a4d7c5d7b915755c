/*
 * Dagger factory for BalanceAdapter. get() resolves the activity, the balance presenter and
 * AppPreferences from their providers and passes them to newInstance, which calls the adapter
 * constructor. The presenter is requested as BalanceContract.Presenter, the same type injected
 * into BalancesActivity, so whether the adapter and the activity share one presenter depends on
 * that binding's scope.
 */
package com.welranex.vinden.module.balance.view;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.module.balance.BalanceContract;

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
public final class BalanceAdapter_Factory implements Factory<BalanceAdapter> {
  private final Provider<BalancesActivity> activityProvider;

  // Same presenter binding that BalancesActivity_MembersInjector uses for the activity's presenter
  // field.
  private final Provider<BalanceContract.Presenter> presenterProvider;

  private final Provider<AppPreferences> prefProvider;

  public BalanceAdapter_Factory(Provider<BalancesActivity> activityProvider,
      Provider<BalanceContract.Presenter> presenterProvider,
      Provider<AppPreferences> prefProvider) {
    this.activityProvider = activityProvider;
    this.presenterProvider = presenterProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public BalanceAdapter get() {
    return newInstance(activityProvider.get(), presenterProvider.get(), prefProvider.get());
  }

  public static BalanceAdapter_Factory create(Provider<BalancesActivity> activityProvider,
      Provider<BalanceContract.Presenter> presenterProvider,
      Provider<AppPreferences> prefProvider) {
    return new BalanceAdapter_Factory(activityProvider, presenterProvider, prefProvider);
  }

  public static BalanceAdapter newInstance(BalancesActivity activity,
      BalanceContract.Presenter presenter, AppPreferences pref) {
    return new BalanceAdapter(activity, presenter, pref);
  }
}
