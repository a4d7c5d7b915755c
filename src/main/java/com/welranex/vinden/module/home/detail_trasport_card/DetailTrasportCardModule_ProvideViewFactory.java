/*
 * Exposes a DetailTrasportCardActivity as DetailTrasportCardContract.View for Dagger. get()
 * resolves activityProvider and calls the static provideView, which hands the activity to
 * DetailTrasportCardModule.INSTANCE.provideView and null-checks what it returns. The router
 * factory follows the same shape and takes the same activity type.
 */
package com.welranex.vinden.module.home.detail_trasport_card;

import com.welranex.vinden.module.home.detail_trasport_card.view.DetailTrasportCardActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DetailTrasportCardModule_ProvideViewFactory implements Factory<DetailTrasportCardContract.View> {
  private final Provider<DetailTrasportCardActivity> activityProvider;

  public DetailTrasportCardModule_ProvideViewFactory(
      Provider<DetailTrasportCardActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DetailTrasportCardContract.View get() {
    return provideView(activityProvider.get());
  }

  public static DetailTrasportCardModule_ProvideViewFactory create(
      Provider<DetailTrasportCardActivity> activityProvider) {
    return new DetailTrasportCardModule_ProvideViewFactory(activityProvider);
  }

  public static DetailTrasportCardContract.View provideView(DetailTrasportCardActivity activity) {
    // A null from the module method throws a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(DetailTrasportCardModule.INSTANCE.provideView(activity));
  }
}
