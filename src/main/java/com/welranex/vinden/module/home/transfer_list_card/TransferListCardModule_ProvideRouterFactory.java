/*
 * Supplies the list-card router by passing a TransferListCardActivity to
 * TransferListCardModule.INSTANCE.provideRouter and rejecting a null result. The activity type is
 * the one produced by the provide-activity factory. The activity Provider is resolved again on
 * every get.
 */
package com.welranex.vinden.module.home.transfer_list_card;

import com.welranex.vinden.module.home.transfer_list_card.view.TransferListCardActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferListCardModule_ProvideRouterFactory implements Factory<TransferListCardContract.Router> {
  private final Provider<TransferListCardActivity> activityProvider;

  public TransferListCardModule_ProvideRouterFactory(
      Provider<TransferListCardActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public TransferListCardContract.Router get() {
    return provideRouter(activityProvider.get());
  }

  public static TransferListCardModule_ProvideRouterFactory create(
      Provider<TransferListCardActivity> activityProvider) {
    return new TransferListCardModule_ProvideRouterFactory(activityProvider);
  }

  public static TransferListCardContract.Router provideRouter(TransferListCardActivity activity) {
    // A null router from the module raises a NullPointerException here rather than later, when the
    // presenter first uses it.
    return Preconditions.checkNotNullFromProvides(TransferListCardModule.INSTANCE.provideRouter(activity));
  }
}
