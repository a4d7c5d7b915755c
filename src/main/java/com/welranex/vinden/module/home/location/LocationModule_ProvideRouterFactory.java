/*
 * Supplies the location screen's LocationContract.Router by passing the LocationActivity from its
 * provider to LocationModule.provideRouter. get() forwards to the static provideRouter on every
 * call, and create wraps a provider in a new factory.
 */
package com.welranex.vinden.module.home.location;

import com.welranex.vinden.module.home.location.view.LocationActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationModule_ProvideRouterFactory implements Factory<LocationContract.Router> {
  private final Provider<LocationActivity> activityProvider;

  public LocationModule_ProvideRouterFactory(Provider<LocationActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LocationContract.Router get() {
    return provideRouter(activityProvider.get());
  }

  public static LocationModule_ProvideRouterFactory create(
      Provider<LocationActivity> activityProvider) {
    return new LocationModule_ProvideRouterFactory(activityProvider);
  }

  public static LocationContract.Router provideRouter(LocationActivity activity) {
    // The router is checked for null here, so a null return throws at injection time rather than
    // later, when the router is used.
    return Preconditions.checkNotNullFromProvides(LocationModule.INSTANCE.provideRouter(activity));
  }
}
