/*
 * Supplies the transport card list router, which needs only the activity it navigates from. get()
 * resolves the activity from its provider at call time and passes it to newInstance(), while
 * create() wraps a provider for later use.
 */
package com.welranex.vinden.module.home.transport_card_list.router;

import com.welranex.vinden.module.home.transport_card_list.view.TrasportCardActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class TrasportCardRouter_Factory implements Factory<TrasportCardRouter> {
  private final Provider<TrasportCardActivity> activityProvider;

  public TrasportCardRouter_Factory(Provider<TrasportCardActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public TrasportCardRouter get() {
    return newInstance(activityProvider.get());
  }

  public static TrasportCardRouter_Factory create(
      Provider<TrasportCardActivity> activityProvider) {
    return new TrasportCardRouter_Factory(activityProvider);
  }

  /**
   * Takes an activity that is already resolved, so callers can build a router without a provider.
   */
  public static TrasportCardRouter newInstance(TrasportCardActivity activity) {
    return new TrasportCardRouter(activity);
  }
}
