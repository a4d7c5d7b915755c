/*
 * Supplies the TrasportCardContract.Router by passing the TrasportCardActivity from its provider
 * to TrasportCardModule.INSTANCE.provideRouter. It asks for the specific TrasportCardActivity type
 * rather than a plain Activity. A binding for that exact type must therefore exist for this
 * factory to resolve.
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
public final class TrasportCardModule_ProvideRouterFactory implements Factory<TrasportCardContract.Router> {
  private final Provider<TrasportCardActivity> activityProvider;

  public TrasportCardModule_ProvideRouterFactory(
      Provider<TrasportCardActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public TrasportCardContract.Router get() {
    // The activity is fetched on every call, so each router is built from whatever the provider
    // returns at that moment.
    return provideRouter(activityProvider.get());
  }

  public static TrasportCardModule_ProvideRouterFactory create(
      Provider<TrasportCardActivity> activityProvider) {
    return new TrasportCardModule_ProvideRouterFactory(activityProvider);
  }

  public static TrasportCardContract.Router provideRouter(TrasportCardActivity activity) {
    // Rejects a null router from the module with a NullPointerException, so callers never receive
    // a null router.
    return Preconditions.checkNotNullFromProvides(
        TrasportCardModule.INSTANCE.provideRouter(activity));
  }
}
