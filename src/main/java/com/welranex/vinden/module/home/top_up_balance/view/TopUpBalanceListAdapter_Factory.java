/*
 * Builds TopUpBalanceListAdapter objects from an activity provider and a presenter provider. On
 * every get() it resolves both and passes them to the adapter constructor through newInstance.
 * create wires the factory from the two providers.
 */
package com.welranex.vinden.module.home.top_up_balance.view;

import com.welranex.vinden.module.home.top_up_balance.TopUpBalanceContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopUpBalanceListAdapter_Factory implements Factory<TopUpBalanceListAdapter> {
  private final Provider<TopUpBalanceActivity> activityProvider;

  private final Provider<TopUpBalanceContract.Presenter> presenterProvider;

  public TopUpBalanceListAdapter_Factory(Provider<TopUpBalanceActivity> activityProvider,
      Provider<TopUpBalanceContract.Presenter> presenterProvider) {
    this.activityProvider = activityProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TopUpBalanceListAdapter get() {
    // This factory constructs a fresh adapter on each call. Any reuse of one adapter comes from a
    // scoping wrapper placed around the factory, not from this code.
    return newInstance(activityProvider.get(), presenterProvider.get());
  }

  public static TopUpBalanceListAdapter_Factory create(
      Provider<TopUpBalanceActivity> activityProvider,
      Provider<TopUpBalanceContract.Presenter> presenterProvider) {
    return new TopUpBalanceListAdapter_Factory(activityProvider, presenterProvider);
  }

  public static TopUpBalanceListAdapter newInstance(TopUpBalanceActivity activity,
      TopUpBalanceContract.Presenter presenter) {
    return new TopUpBalanceListAdapter(activity, presenter);
  }
}
