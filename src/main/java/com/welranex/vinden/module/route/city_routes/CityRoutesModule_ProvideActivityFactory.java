/*
 * Supplies CityRoutesActivity by asking the Activity provider for the current activity and passing
 * it through the module's cast, rejecting a null result. The static create and provideActivity
 * methods let callers either hold a reusable factory or call the module directly without one.
 */
package com.welranex.vinden.module.route.city_routes;

import android.app.Activity;

import com.welranex.vinden.module.route.city_routes.view.CityRoutesActivity;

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
public final class CityRoutesModule_ProvideActivityFactory implements Factory<CityRoutesActivity> {
  private final CityRoutesModule module;

  private final Provider<Activity> activityProvider;

  public CityRoutesModule_ProvideActivityFactory(CityRoutesModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CityRoutesActivity get() {
    return provideActivity(module, activityProvider.get());
  }

  public static CityRoutesModule_ProvideActivityFactory create(CityRoutesModule module,
      Provider<Activity> activityProvider) {
    return new CityRoutesModule_ProvideActivityFactory(module, activityProvider);
  }

  public static CityRoutesActivity provideActivity(CityRoutesModule instance, Activity activity) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null activity fails here rather than later in the view.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(activity));
  }
}
