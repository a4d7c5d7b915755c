/*
 * Supplies RechargeStatusContract.View by passing the RechargeStatusActivity from its provider to
 * RechargeStatusModule.INSTANCE.provideView. A null result is rejected.
 */
package com.welranex.vinden.module.home.recharge_status;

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
public final class RechargeStatusModule_ProvideViewFactory implements Factory<RechargeStatusContract.View> {
  private final Provider<RechargeStatusActivity> activityProvider;

  public RechargeStatusModule_ProvideViewFactory(Provider<RechargeStatusActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RechargeStatusContract.View get() {
    return provideView(activityProvider.get());
  }

  public static RechargeStatusModule_ProvideViewFactory create(
      Provider<RechargeStatusActivity> activityProvider) {
    return new RechargeStatusModule_ProvideViewFactory(activityProvider);
  }

  // The module decides how the activity maps to the View contract. checkNotNullFromProvides throws
  // on null and otherwise returns the value as is.
  public static RechargeStatusContract.View provideView(RechargeStatusActivity activity) {
    return Preconditions.checkNotNullFromProvides(RechargeStatusModule.INSTANCE.provideView(activity));
  }
}
