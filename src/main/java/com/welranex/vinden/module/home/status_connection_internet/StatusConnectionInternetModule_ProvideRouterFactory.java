/*
 * Supplies the screen's Router to Dagger from a StatusConnectionInternetActivity. Each time get()
 * runs, it fetches the activity from the stored provider and calls the static provideRouter, which
 * delegates to the module's INSTANCE.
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
public final class StatusConnectionInternetModule_ProvideRouterFactory implements Factory<StatusConnectionInternetContract.Router> {
  private final Provider<StatusConnectionInternetActivity> activityProvider;

  public StatusConnectionInternetModule_ProvideRouterFactory(
      Provider<StatusConnectionInternetActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public StatusConnectionInternetContract.Router get() {
    // No result is cached here, so two get() calls each ask the module for a Router.
    return provideRouter(activityProvider.get());
  }

  public static StatusConnectionInternetModule_ProvideRouterFactory create(
      Provider<StatusConnectionInternetActivity> activityProvider) {
    // create only wraps the provider, and the activity is not touched until get() runs.
    return new StatusConnectionInternetModule_ProvideRouterFactory(activityProvider);
  }

  public static StatusConnectionInternetContract.Router provideRouter(
      StatusConnectionInternetActivity activity) {
    // Fails with a NullPointerException if the module's provideRouter returns null.
    return Preconditions.checkNotNullFromProvides(StatusConnectionInternetModule.INSTANCE.provideRouter(activity));
  }
}
