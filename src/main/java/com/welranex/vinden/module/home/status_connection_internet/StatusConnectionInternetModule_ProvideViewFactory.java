/*
 * Supplies the screen's View contract to Dagger from a StatusConnectionInternetActivity. It
 * follows the same flow as the other module factories: the provider is stored at construction and
 * resolved in get(). The result goes to the static provideView, which calls the module's INSTANCE.
 */
package com.welranex.vinden.module.home.status_connection_internet;

import com.welranex.vinden.module.home.status_connection_internet.view.StatusConnectionInternetActivity;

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
public final class StatusConnectionInternetModule_ProvideViewFactory implements Factory<StatusConnectionInternetContract.View> {
  private final Provider<StatusConnectionInternetActivity> activityProvider;

  public StatusConnectionInternetModule_ProvideViewFactory(
      Provider<StatusConnectionInternetActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public StatusConnectionInternetContract.View get() {
    // The activity is looked up again on every call, and nothing is kept between calls.
    return provideView(activityProvider.get());
  }

  public static StatusConnectionInternetModule_ProvideViewFactory create(
      Provider<StatusConnectionInternetActivity> activityProvider) {
    return new StatusConnectionInternetModule_ProvideViewFactory(activityProvider);
  }

  public static StatusConnectionInternetContract.View provideView(
      StatusConnectionInternetActivity activity) {
    // A null View from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(StatusConnectionInternetModule.INSTANCE.provideView(activity));
  }
}
