/*
 * Supplies RechargeStatusContract.Router by passing the RechargeStatusActivity from its provider
 * to RechargeStatusModule.INSTANCE.provideRouter. The result is null-checked before it is
 * returned.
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
public final class RechargeStatusModule_ProvideRouterFactory implements Factory<RechargeStatusContract.Router> {
  private final Provider<RechargeStatusActivity> activityProvider;

  public RechargeStatusModule_ProvideRouterFactory(Provider<RechargeStatusActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RechargeStatusContract.Router get() {
    return provideRouter(activityProvider.get());
  }

  public static RechargeStatusModule_ProvideRouterFactory create(
      Provider<RechargeStatusActivity> activityProvider) {
    return new RechargeStatusModule_ProvideRouterFactory(activityProvider);
  }

  public static RechargeStatusContract.Router provideRouter(RechargeStatusActivity activity) {
    // The router is built from the activity instance that the provider returns on this call. A
    // null from the module throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(RechargeStatusModule.INSTANCE.provideRouter(activity));
  }
}
