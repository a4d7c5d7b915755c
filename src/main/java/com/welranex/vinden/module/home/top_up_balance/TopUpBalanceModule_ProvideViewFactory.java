/*
 * Provides TopUpBalanceContract.View to Dagger by passing the TopUpBalanceActivity from the stored
 * provider to TopUpBalanceModule.provideView. The activity is fetched anew on every get call.
 */
package com.welranex.vinden.module.home.top_up_balance;

import com.welranex.vinden.module.home.top_up_balance.view.TopUpBalanceActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopUpBalanceModule_ProvideViewFactory implements Factory<TopUpBalanceContract.View> {
  private final Provider<TopUpBalanceActivity> activityProvider;

  public TopUpBalanceModule_ProvideViewFactory(Provider<TopUpBalanceActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public TopUpBalanceContract.View get() {
    return provideView(activityProvider.get());
  }

  public static TopUpBalanceModule_ProvideViewFactory create(
      Provider<TopUpBalanceActivity> activityProvider) {
    return new TopUpBalanceModule_ProvideViewFactory(activityProvider);
  }

  public static TopUpBalanceContract.View provideView(TopUpBalanceActivity activity) {
    // The module result goes through checkNotNullFromProvides, which throws NullPointerException
    // on null instead of returning it.
    return Preconditions.checkNotNullFromProvides(TopUpBalanceModule.INSTANCE.provideView(activity));
  }
}
