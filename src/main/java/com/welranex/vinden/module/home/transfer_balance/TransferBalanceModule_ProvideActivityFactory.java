/*
 * Supplies the screen's TransferBalanceActivity to Dagger by passing the Activity from an injected
 * provider to TransferBalanceModule.INSTANCE.provideActivity. Callers build the factory with
 * create(), then each get() reads the provider again and forwards the value to the static
 * provideActivity.
 */
package com.welranex.vinden.module.home.transfer_balance;

import android.app.Activity;

import com.welranex.vinden.module.home.transfer_balance.view.TransferBalanceActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferBalanceModule_ProvideActivityFactory implements Factory<TransferBalanceActivity> {
  /**
   * This provider is queried on every get(), and this factory keeps no cached result.
   */
  private final Provider<Activity> activityProvider;

  public TransferBalanceModule_ProvideActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public TransferBalanceActivity get() {
    return provideActivity(activityProvider.get());
  }

  public static TransferBalanceModule_ProvideActivityFactory create(
      Provider<Activity> activityProvider) {
    return new TransferBalanceModule_ProvideActivityFactory(activityProvider);
  }

  public static TransferBalanceActivity provideActivity(Activity activity) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers never receive a null activity from this factory.
    return Preconditions.checkNotNullFromProvides(TransferBalanceModule.INSTANCE.provideActivity(activity));
  }
}
