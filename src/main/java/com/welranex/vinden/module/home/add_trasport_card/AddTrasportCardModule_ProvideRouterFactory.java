/*
 * Produces the AddTrasportCardContract.Router from an AddTrasportCardActivity. get() fetches the
 * activity from its provider and passes it to the module's provideRouter. The activity is the
 * router's only input.
 */
package com.welranex.vinden.module.home.add_trasport_card;

import com.welranex.vinden.module.home.add_trasport_card.view.AddTrasportCardActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class AddTrasportCardModule_ProvideRouterFactory implements Factory<AddTrasportCardContract.Router> {
  private final Provider<AddTrasportCardActivity> activityProvider;

  public AddTrasportCardModule_ProvideRouterFactory(
      Provider<AddTrasportCardActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AddTrasportCardContract.Router get() {
    // The activity provider is read on each call, and no router is kept between calls.
    return provideRouter(activityProvider.get());
  }

  public static AddTrasportCardModule_ProvideRouterFactory create(
      Provider<AddTrasportCardActivity> activityProvider) {
    return new AddTrasportCardModule_ProvideRouterFactory(activityProvider);
  }

  public static AddTrasportCardContract.Router provideRouter(AddTrasportCardActivity activity) {
    // Rejects a null router from the module with a NullPointerException instead of passing it on.
    return Preconditions.checkNotNullFromProvides(AddTrasportCardModule.INSTANCE.provideRouter(activity));
  }
}
