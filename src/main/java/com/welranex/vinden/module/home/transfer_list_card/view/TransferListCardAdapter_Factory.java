/*
 * Creates TransferListCardAdapter objects, each of which needs the owning activity and the
 * screen's presenter contract. Both are pulled from providers on every get() call and passed to
 * the adapter's constructor in that order.
 */
package com.welranex.vinden.module.home.transfer_list_card.view;

import com.welranex.vinden.module.home.transfer_list_card.TransferListCardContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransferListCardAdapter_Factory implements Factory<TransferListCardAdapter> {
  private final Provider<TransferListCardActivity> activityProvider;

  // The adapter receives a presenter through its own provider; whether that is the same object
  // injected into the activity depends on the binding's scope, which this factory does not
  // control.
  private final Provider<TransferListCardContract.Presenter> presenterProvider;

  public TransferListCardAdapter_Factory(Provider<TransferListCardActivity> activityProvider,
      Provider<TransferListCardContract.Presenter> presenterProvider) {
    this.activityProvider = activityProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TransferListCardAdapter get() {
    return newInstance(activityProvider.get(), presenterProvider.get());
  }

  public static TransferListCardAdapter_Factory create(
      Provider<TransferListCardActivity> activityProvider,
      Provider<TransferListCardContract.Presenter> presenterProvider) {
    return new TransferListCardAdapter_Factory(activityProvider, presenterProvider);
  }

  // Direct path that skips the providers when both arguments are already at hand.
  public static TransferListCardAdapter newInstance(TransferListCardActivity activity,
      TransferListCardContract.Presenter presenter) {
    return new TransferListCardAdapter(activity, presenter);
  }
}
