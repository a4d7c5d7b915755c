/*
 * Makes a TransferBalanceRouter from a Provider of TransferBalanceActivity. get resolves the
 * activity on each call and wraps it in a new router. newInstance does the same for a caller that
 * already holds the activity.
 */
package com.welranex.vinden.module.home.transfer_balance.router;

import com.welranex.vinden.module.home.transfer_balance.view.TransferBalanceActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferBalanceRouter_Factory implements Factory<TransferBalanceRouter> {
  private final Provider<TransferBalanceActivity> activityProvider;

  public TransferBalanceRouter_Factory(Provider<TransferBalanceActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public TransferBalanceRouter get() {
    // There is no caching here, so two get calls return two separate routers.
    return newInstance(activityProvider.get());
  }

  public static TransferBalanceRouter_Factory create(
      Provider<TransferBalanceActivity> activityProvider) {
    return new TransferBalanceRouter_Factory(activityProvider);
  }

  public static TransferBalanceRouter newInstance(TransferBalanceActivity activity) {
    return new TransferBalanceRouter(activity);
  }
}
