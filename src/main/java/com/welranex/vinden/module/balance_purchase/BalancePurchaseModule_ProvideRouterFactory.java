/*
 * Turns the BalancePurchaseActivity supplied by its Provider into a BalancePurchaseContract.Router
 * through BalancePurchaseModule.INSTANCE.provideRouter. get() resolves the activity on every call
 * and passes it to the static provideRouter, which applies Dagger's null check to the module's
 * result.
 */
package com.welranex.vinden.module.balance_purchase;

import com.welranex.vinden.module.balance_purchase.view.BalancePurchaseActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class BalancePurchaseModule_ProvideRouterFactory implements Factory<BalancePurchaseContract.Router> {
  private final Provider<BalancePurchaseActivity> activityProvider;

  public BalancePurchaseModule_ProvideRouterFactory(Provider<BalancePurchaseActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public BalancePurchaseContract.Router get() {
    // The activity is requested only when a router is needed, not when the factory is built.
    return provideRouter(activityProvider.get());
  }

  public static BalancePurchaseModule_ProvideRouterFactory create(
      Provider<BalancePurchaseActivity> activityProvider) {
    return new BalancePurchaseModule_ProvideRouterFactory(activityProvider);
  }

  public static BalancePurchaseContract.Router provideRouter(BalancePurchaseActivity activity) {
    // A null router from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(BalancePurchaseModule.INSTANCE.provideRouter(activity));
  }
}
