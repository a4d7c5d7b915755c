/*
 * Supplies LocationContract.View from a LocationActivity, as the router factory does, by calling
 * LocationModule.provideView. get() reads the activity from its provider and forwards to the
 * static provideView, which can also be called directly.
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
public final class LocationModule_ProvideViewFactory implements Factory<LocationContract.View> {
  private final Provider<LocationActivity> activityProvider;

  public LocationModule_ProvideViewFactory(Provider<LocationActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LocationContract.View get() {
    return provideView(activityProvider.get());
  }

  public static LocationModule_ProvideViewFactory create(
      Provider<LocationActivity> activityProvider) {
    return new LocationModule_ProvideViewFactory(activityProvider);
  }

  public static LocationContract.View provideView(LocationActivity activity) {
    // checkNotNullFromProvides throws on a null view, so nothing that depends on the view receives
    // null.
    return Preconditions.checkNotNullFromProvides(LocationModule.INSTANCE.provideView(activity));
  }
}
