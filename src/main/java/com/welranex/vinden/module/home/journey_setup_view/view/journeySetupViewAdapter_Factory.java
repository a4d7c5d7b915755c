/*
 * Lets Dagger build a journeySetupViewAdapter from the journeySetupViewActivity held by its one
 * provider. Nothing is cached: each get() asks the provider for the activity and constructs a
 * fresh adapter. The static newInstance does the same from an activity passed in directly.
 */
package com.welranex.vinden.module.home.journey_setup_view.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class journeySetupViewAdapter_Factory implements Factory<journeySetupViewAdapter> {
  private final Provider<journeySetupViewActivity> activityProvider;

  public journeySetupViewAdapter_Factory(Provider<journeySetupViewActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public journeySetupViewAdapter get() {
    return newInstance(activityProvider.get());
  }

  public static journeySetupViewAdapter_Factory create(
      Provider<journeySetupViewActivity> activityProvider) {
    return new journeySetupViewAdapter_Factory(activityProvider);
  }

  public static journeySetupViewAdapter newInstance(journeySetupViewActivity activity) {
    return new journeySetupViewAdapter(activity);
  }
}
