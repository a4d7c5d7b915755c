/*
 * Supplies JourneySetupRouter instances to Dagger by taking the journeySetupViewActivity from its
 * single provider and passing it to the router constructor. get() does this on every call, create
 * wraps a provider in a new factory, and newInstance builds a router straight from an activity
 * already in hand.
 */
package com.welranex.vinden.module.home.journey_setup_view.router;

import com.welranex.vinden.module.home.journey_setup_view.view.journeySetupViewActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JourneySetupRouter_Factory implements Factory<JourneySetupRouter> {
  private final Provider<journeySetupViewActivity> activityProvider;

  public JourneySetupRouter_Factory(Provider<journeySetupViewActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public JourneySetupRouter get() {
    // There is no caching, so every get() yields a new router around whatever activity the
    // provider returns.
    return newInstance(activityProvider.get());
  }

  public static JourneySetupRouter_Factory create(
      Provider<journeySetupViewActivity> activityProvider) {
    return new JourneySetupRouter_Factory(activityProvider);
  }

  public static JourneySetupRouter newInstance(journeySetupViewActivity activity) {
    return new JourneySetupRouter(activity);
  }
}
