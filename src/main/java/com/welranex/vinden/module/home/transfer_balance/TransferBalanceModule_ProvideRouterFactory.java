/*
 * Supplies the transfer-balance Router for Dagger from a TransferBalanceActivity, the same type
 * that TransferBalanceModule_ProvideActivityFactory produces. get() reads the activity provider
 * and calls TransferBalanceModule.INSTANCE.provideRouter through the static provideRouter.
 */
package com.welranex.vinden.module.home.transfer_balance;

import com.welranex.vinden.module.home.transfer_balance.TransferBalanceContract.Router;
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
public final class TransferBalanceModule_ProvideRouterFactory implements Factory<Router> {
  /**
   * This provider is consulted on each get(), and the factory holds no reference to any activity
   * it has used.
   */
  private final Provider<TransferBalanceActivity> activityProvider;

  public TransferBalanceModule_ProvideRouterFactory(
      Provider<TransferBalanceActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Router get() {
    return provideRouter(activityProvider.get());
  }

  public static TransferBalanceModule_ProvideRouterFactory create(
      Provider<TransferBalanceActivity> activityProvider) {
    return new TransferBalanceModule_ProvideRouterFactory(activityProvider);
  }

  public static Router provideRouter(TransferBalanceActivity activity) {
    // A null router from the module is rejected here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(TransferBalanceModule.INSTANCE.provideRouter(activity));
  }
}
