/*
 * Provides the top-up balance router to Dagger by handing the TopUpBalanceActivity from its stored
 * provider to TopUpBalanceModule.provideRouter. The activity is looked up again on each get call.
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
public final class TopUpBalanceModule_ProvideRouterFactory implements Factory<TopUpBalanceContract.Router> {
  private final Provider<TopUpBalanceActivity> activityProvider;

  public TopUpBalanceModule_ProvideRouterFactory(Provider<TopUpBalanceActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public TopUpBalanceContract.Router get() {
    return provideRouter(activityProvider.get());
  }

  public static TopUpBalanceModule_ProvideRouterFactory create(
      Provider<TopUpBalanceActivity> activityProvider) {
    return new TopUpBalanceModule_ProvideRouterFactory(activityProvider);
  }

  public static TopUpBalanceContract.Router provideRouter(TopUpBalanceActivity activity) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing router fails at injection time rather than later.
    return Preconditions.checkNotNullFromProvides(TopUpBalanceModule.INSTANCE.provideRouter(activity));
  }
}
