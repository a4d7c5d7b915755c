/*
 * Exposes the TrasportCardActivity as the screen's TrasportCardContract.View by passing the
 * activity from its provider to TrasportCardModule.INSTANCE.provideView. Both get() and the static
 * provideView reach the same module call.
 */
package com.welranex.vinden.module.home.transport_card_list;

import com.welranex.vinden.module.home.transport_card_list.view.TrasportCardActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrasportCardModule_ProvideViewFactory implements Factory<TrasportCardContract.View> {
  private final Provider<TrasportCardActivity> activityProvider;

  public TrasportCardModule_ProvideViewFactory(Provider<TrasportCardActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public TrasportCardContract.View get() {
    // The activity is fetched anew on each call, and this factory keeps no reference to a returned
    // view.
    return provideView(activityProvider.get());
  }

  public static TrasportCardModule_ProvideViewFactory create(
      Provider<TrasportCardActivity> activityProvider) {
    return new TrasportCardModule_ProvideViewFactory(activityProvider);
  }

  public static TrasportCardContract.View provideView(TrasportCardActivity activity) {
    // A null view from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        TrasportCardModule.INSTANCE.provideView(activity));
  }
}
