/*
 * Supplies the BalancePurchaseActivity binding for Dagger by taking the Activity from an injected
 * Provider and passing it to BalancePurchaseModule.INSTANCE.provideActivity. get() resolves the
 * Activity anew on each call, and the static provideActivity lets callers that already hold an
 * Activity skip the Provider.
 */
package com.welranex.vinden.module.balance_purchase;

import android.app.Activity;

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
public final class BalancePurchaseModule_ProvideActivityFactory implements Factory<BalancePurchaseActivity> {
  private final Provider<Activity> activityProvider;

  public BalancePurchaseModule_ProvideActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public BalancePurchaseActivity get() {
    // The Provider is read here, not in the constructor, so its Activity is fetched at each get()
    // rather than once when the factory is built.
    return provideActivity(activityProvider.get());
  }

  public static BalancePurchaseModule_ProvideActivityFactory create(
      Provider<Activity> activityProvider) {
    return new BalancePurchaseModule_ProvideActivityFactory(activityProvider);
  }

  public static BalancePurchaseActivity provideActivity(Activity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null is never handed on to the caller.
    return Preconditions.checkNotNullFromProvides(BalancePurchaseModule.INSTANCE.provideActivity(activity));
  }
}
