/*
 * Builds DetailTrasportCardRouter objects for Dagger from a provider of
 * DetailTrasportCardActivity, so the router is tied to that concrete activity type rather than a
 * generic Activity.
 */
package com.welranex.vinden.module.home.detail_trasport_card.router;

import com.welranex.vinden.module.home.detail_trasport_card.view.DetailTrasportCardActivity;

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
public final class DetailTrasportCardRouter_Factory implements Factory<DetailTrasportCardRouter> {
  private final Provider<DetailTrasportCardActivity> activityProvider;

  public DetailTrasportCardRouter_Factory(Provider<DetailTrasportCardActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DetailTrasportCardRouter get() {
    // Each call resolves the activity and constructs a new router around it; the activity instance
    // itself comes from whatever binding backs the provider.
    return newInstance(activityProvider.get());
  }

  public static DetailTrasportCardRouter_Factory create(
      Provider<DetailTrasportCardActivity> activityProvider) {
    return new DetailTrasportCardRouter_Factory(activityProvider);
  }

  public static DetailTrasportCardRouter newInstance(DetailTrasportCardActivity activity) {
    return new DetailTrasportCardRouter(activity);
  }
}
