/*
 * Exposes TopUpBalanceModule.provideActivity to Dagger as a factory for TopUpBalanceActivity. On
 * each get call it takes a plain Activity from the stored provider and hands it to the module's
 * INSTANCE.
 */
package com.welranex.vinden.module.home.top_up_balance;

import android.app.Activity;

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
public final class TopUpBalanceModule_ProvideActivityFactory implements Factory<TopUpBalanceActivity> {
  private final Provider<Activity> activityProvider;

  public TopUpBalanceModule_ProvideActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public TopUpBalanceActivity get() {
    return provideActivity(activityProvider.get());
  }

  public static TopUpBalanceModule_ProvideActivityFactory create(
      Provider<Activity> activityProvider) {
    return new TopUpBalanceModule_ProvideActivityFactory(activityProvider);
  }

  public static TopUpBalanceActivity provideActivity(Activity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null activity is not handed on.
    return Preconditions.checkNotNullFromProvides(TopUpBalanceModule.INSTANCE.provideActivity(activity));
  }
}
