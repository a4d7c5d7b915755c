/*
 * Builds the card list adapter from the activity and the presenter. Both are held as Providers and
 * resolved on each get(), then handed to newInstance(), which calls the adapter constructor
 * directly. create() wraps providers, while newInstance() accepts objects that are already
 * resolved.
 */
package com.welranex.vinden.module.home.transport_card_list.view;

import com.welranex.vinden.module.home.transport_card_list.TrasportCardContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class TrasportCardAdapter_Factory implements Factory<TrasportCardAdapter> {
  private final Provider<TrasportCardActivity> activityProvider;

  private final Provider<TrasportCardContract.Presenter> presenterProvider;

  public TrasportCardAdapter_Factory(Provider<TrasportCardActivity> activityProvider,
      Provider<TrasportCardContract.Presenter> presenterProvider) {
    this.activityProvider = activityProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TrasportCardAdapter get() {
    // The activity is resolved before the presenter, matching the order of the adapter
    // constructor's parameters. Because the presenter comes from its own provider, whether the
    // adapter and the activity share one presenter instance depends on that provider's scope.
    return newInstance(activityProvider.get(), presenterProvider.get());
  }

  public static TrasportCardAdapter_Factory create(
      Provider<TrasportCardActivity> activityProvider,
      Provider<TrasportCardContract.Presenter> presenterProvider) {
    return new TrasportCardAdapter_Factory(activityProvider, presenterProvider);
  }

  public static TrasportCardAdapter newInstance(TrasportCardActivity activity,
      TrasportCardContract.Presenter presenter) {
    return new TrasportCardAdapter(activity, presenter);
  }
}
