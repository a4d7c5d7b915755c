/*
 * Exposes the TransferBalanceActivity as the contract's View: get() reads the activity provider
 * and hands the activity to TransferBalanceModule.INSTANCE.provideView. It takes the same input as
 * the router factory, so the view and the router both come from one activity type.
 */
package com.welranex.vinden.module.home.transfer_balance;

import com.welranex.vinden.module.home.transfer_balance.TransferBalanceContract.View;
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
public final class TransferBalanceModule_ProvideViewFactory implements Factory<View> {
  private final Provider<TransferBalanceActivity> activityProvider;

  public TransferBalanceModule_ProvideViewFactory(
      Provider<TransferBalanceActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public View get() {
    return provideView(activityProvider.get());
  }

  public static TransferBalanceModule_ProvideViewFactory create(
      Provider<TransferBalanceActivity> activityProvider) {
    return new TransferBalanceModule_ProvideViewFactory(activityProvider);
  }

  public static View provideView(TransferBalanceActivity activity) {
    // If the module returns null, this throws NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(TransferBalanceModule.INSTANCE.provideView(activity));
  }
}
