/*
 * Produces TransferListCardRouter instances bound to a TransferListCardActivity, which the router
 * receives as its only constructor argument.
 */
package com.welranex.vinden.module.home.transfer_list_card.router;

import com.welranex.vinden.module.home.transfer_list_card.view.TransferListCardActivity;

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
public final class TransferListCardRouter_Factory implements Factory<TransferListCardRouter> {
  private final Provider<TransferListCardActivity> activityProvider;

  public TransferListCardRouter_Factory(Provider<TransferListCardActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public TransferListCardRouter get() {
    // The router gets whatever activity the provider returns when get() runs, not one captured
    // when the factory was created.
    return newInstance(activityProvider.get());
  }

  public static TransferListCardRouter_Factory create(
      Provider<TransferListCardActivity> activityProvider) {
    return new TransferListCardRouter_Factory(activityProvider);
  }

  // Direct construction path for callers that already hold the activity.
  public static TransferListCardRouter newInstance(TransferListCardActivity activity) {
    return new TransferListCardRouter(activity);
  }
}
