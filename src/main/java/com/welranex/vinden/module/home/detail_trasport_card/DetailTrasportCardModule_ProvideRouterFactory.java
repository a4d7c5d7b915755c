/*
 * Supplies DetailTrasportCardContract.Router for Dagger. get() takes the activity from
 * activityProvider and calls the static provideRouter, which asks
 * DetailTrasportCardModule.INSTANCE for the router and null-checks it. The activity arrives as the
 * concrete DetailTrasportCardActivity, the type the module's provideActivity returns.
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
public final class DetailTrasportCardModule_ProvideRouterFactory implements Factory<DetailTrasportCardContract.Router> {
  private final Provider<DetailTrasportCardActivity> activityProvider;

  public DetailTrasportCardModule_ProvideRouterFactory(
      Provider<DetailTrasportCardActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DetailTrasportCardContract.Router get() {
    return provideRouter(activityProvider.get());
  }

  public static DetailTrasportCardModule_ProvideRouterFactory create(
      Provider<DetailTrasportCardActivity> activityProvider) {
    return new DetailTrasportCardModule_ProvideRouterFactory(activityProvider);
  }

  public static DetailTrasportCardContract.Router provideRouter(
      DetailTrasportCardActivity activity) {
    // Throws a NullPointerException if the module's provideRouter returns null.
    return Preconditions.checkNotNullFromProvides(DetailTrasportCardModule.INSTANCE.provideRouter(activity));
  }
}
