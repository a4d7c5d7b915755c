/*
 * Supplies the RechargeStatusActivity binding from the Activity in its provider, via
 * RechargeStatusModule.INSTANCE.provideActivity. Each get() call repeats that lookup.
 */
package com.welranex.vinden.module.home.recharge_status;

import android.app.Activity;

import com.welranex.vinden.module.home.recharge_status.view.RechargeStatusActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
    "KotlinInternalInJava",
    "cast"
})
public final class RechargeStatusModule_ProvideActivityFactory implements Factory<RechargeStatusActivity> {
  private final Provider<Activity> activityProvider;

  public RechargeStatusModule_ProvideActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RechargeStatusActivity get() {
    return provideActivity(activityProvider.get());
  }

  public static RechargeStatusModule_ProvideActivityFactory create(
      Provider<Activity> activityProvider) {
    return new RechargeStatusModule_ProvideActivityFactory(activityProvider);
  }

  public static RechargeStatusActivity provideActivity(Activity activity) {
    // checkNotNullFromProvides throws if the module method returns null and otherwise returns the
    // value unchanged. A null therefore fails here rather than further down the graph.
    return Preconditions.checkNotNullFromProvides(RechargeStatusModule.INSTANCE.provideActivity(activity));
  }
}
