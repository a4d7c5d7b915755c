/*
 * Converts the plain Android Activity in the graph into a TransferListCardActivity. It does this
 * through TransferListCardModule.INSTANCE.provideActivity. get resolves the Activity Provider on
 * every call and caches nothing. The public static provideActivity runs the same steps for a
 * caller that already holds an Activity.
 */
package com.welranex.vinden.module.home.transfer_list_card;

import android.app.Activity;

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
public final class TransferListCardModule_ProvideActivityFactory implements Factory<TransferListCardActivity> {
  private final Provider<Activity> activityProvider;

  public TransferListCardModule_ProvideActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public TransferListCardActivity get() {
    return provideActivity(activityProvider.get());
  }

  public static TransferListCardModule_ProvideActivityFactory create(
      Provider<Activity> activityProvider) {
    return new TransferListCardModule_ProvideActivityFactory(activityProvider);
  }

  public static TransferListCardActivity provideActivity(Activity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null activity never reaches the router or view factories that take this type.
    return Preconditions.checkNotNullFromProvides(TransferListCardModule.INSTANCE.provideActivity(activity));
  }
}
