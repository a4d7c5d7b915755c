/*
 * Supplies HomeActivity to the graph by pulling the Activity from its provider on each get() and
 * passing it through HomeModule.provideActivity, with a null check on the result.
 */
package com.welranex.vinden.module.home.home;

import android.app.Activity;

import com.welranex.vinden.module.home.home.view.HomeActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvideActivityFactory implements Factory<HomeActivity> {
  private final HomeModule module;

  private final Provider<Activity> activityProvider;

  public HomeModule_ProvideActivityFactory(HomeModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public HomeActivity get() {
    return provideActivity(module, activityProvider.get());
  }

  public static HomeModule_ProvideActivityFactory create(HomeModule module,
      Provider<Activity> activityProvider) {
    return new HomeModule_ProvideActivityFactory(module, activityProvider);
  }

  /**
   * Static entry for callers that already hold the arguments; checkNotNullFromProvides throws
   * NullPointerException on a null result, and a non-HomeActivity argument fails inside the
   * module's cast.
   */
  public static HomeActivity provideActivity(HomeModule instance, Activity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(activity));
  }
}
