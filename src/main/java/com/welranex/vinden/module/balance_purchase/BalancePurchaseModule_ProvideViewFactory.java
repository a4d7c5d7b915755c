/*
 * Exposes the BalancePurchaseActivity from its Provider as a BalancePurchaseContract.View by
 * delegating to BalancePurchaseModule.INSTANCE.provideView; it reads the activity on each get()
 * and keeps nothing but the Provider.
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
public final class BalancePurchaseModule_ProvideViewFactory implements Factory<BalancePurchaseContract.View> {
  private final Provider<BalancePurchaseActivity> activityProvider;

  public BalancePurchaseModule_ProvideViewFactory(Provider<BalancePurchaseActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public BalancePurchaseContract.View get() {
    // Each call re-reads activityProvider, so the returned view follows whatever activity that
    // Provider supplies at that moment.
    return provideView(activityProvider.get());
  }

  public static BalancePurchaseModule_ProvideViewFactory create(
      Provider<BalancePurchaseActivity> activityProvider) {
    return new BalancePurchaseModule_ProvideViewFactory(activityProvider);
  }

  public static BalancePurchaseContract.View provideView(BalancePurchaseActivity activity) {
    // A null result from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BalancePurchaseModule.INSTANCE.provideView(activity));
  }
}
