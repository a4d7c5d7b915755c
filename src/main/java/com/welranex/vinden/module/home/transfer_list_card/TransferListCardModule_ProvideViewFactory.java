/*
 * Supplies the list-card view by passing the TransferListCardActivity to
 * TransferListCardModule.INSTANCE.provideView. The result is the view the presenter factory takes.
 * Each get resolves the activity again and calls the module method again.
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
public final class TransferListCardModule_ProvideViewFactory implements Factory<TransferListCardContract.View> {
  private final Provider<TransferListCardActivity> activityProvider;

  public TransferListCardModule_ProvideViewFactory(Provider<TransferListCardActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public TransferListCardContract.View get() {
    return provideView(activityProvider.get());
  }

  public static TransferListCardModule_ProvideViewFactory create(
      Provider<TransferListCardActivity> activityProvider) {
    return new TransferListCardModule_ProvideViewFactory(activityProvider);
  }

  public static TransferListCardContract.View provideView(TransferListCardActivity activity) {
    // A null view from the module raises a NullPointerException immediately, so the presenter is
    // never built with a null view.
    return Preconditions.checkNotNullFromProvides(TransferListCardModule.INSTANCE.provideView(activity));
  }
}
