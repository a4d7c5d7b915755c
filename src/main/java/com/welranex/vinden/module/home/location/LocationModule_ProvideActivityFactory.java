/*
 * Exposes LocationModule.provideActivity to Dagger, turning the plain Activity from its provider
 * into the LocationActivity that the location screen depends on. get() forwards each call to the
 * static provideActivity, which also works without a provider.
 */
package com.welranex.vinden.module.home.location;

import android.app.Activity;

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
public final class LocationModule_ProvideActivityFactory implements Factory<LocationActivity> {
  private final Provider<Activity> activityProvider;

  public LocationModule_ProvideActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LocationActivity get() {
    return provideActivity(activityProvider.get());
  }

  public static LocationModule_ProvideActivityFactory create(
      Provider<Activity> activityProvider) {
    return new LocationModule_ProvideActivityFactory(activityProvider);
  }

  public static LocationActivity provideActivity(Activity activity) {
    // checkNotNullFromProvides throws if the module returns null, so code that depends on
    // LocationActivity never receives a null.
    return Preconditions.checkNotNullFromProvides(LocationModule.INSTANCE.provideActivity(activity));
  }
}
