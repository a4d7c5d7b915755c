/*
 * Supplies the StatusConnectionInternetActivity binding to Dagger. It asks a Provider for a plain
 * Activity and hands it to the module's provideActivity method. get() works lazily through the
 * stored provider. The static provideActivity lets a caller that already holds an Activity skip
 * the factory object.
 */
package com.welranex.vinden.module.home.status_connection_internet;

import android.app.Activity;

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
public final class StatusConnectionInternetModule_ProvideActivityFactory implements Factory<StatusConnectionInternetActivity> {
  private final Provider<Activity> activityProvider;

  public StatusConnectionInternetModule_ProvideActivityFactory(
      Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public StatusConnectionInternetActivity get() {
    // The Activity is resolved anew on every call, because this class keeps no cached result.
    return provideActivity(activityProvider.get());
  }

  public static StatusConnectionInternetModule_ProvideActivityFactory create(
      Provider<Activity> activityProvider) {
    return new StatusConnectionInternetModule_ProvideActivityFactory(activityProvider);
  }

  public static StatusConnectionInternetActivity provideActivity(Activity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of this method never receive null.
    return Preconditions.checkNotNullFromProvides(StatusConnectionInternetModule.INSTANCE.provideActivity(activity));
  }
}
