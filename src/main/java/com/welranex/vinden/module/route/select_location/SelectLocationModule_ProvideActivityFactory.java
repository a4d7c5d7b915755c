/*
 * Dagger factory for the SelectLocationActivity binding. Each get() reads the Activity from its
 * provider and passes it through SelectLocationModule.provideActivity. The static create and
 * provideActivity methods let component code build the factory, or run the provision directly,
 * without holding an instance.
 */
package com.welranex.vinden.module.route.select_location;

import android.app.Activity;

import com.welranex.vinden.module.route.select_location.view.SelectLocationActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SelectLocationModule_ProvideActivityFactory implements Factory<SelectLocationActivity> {
  private final SelectLocationModule module;

  private final Provider<Activity> activityProvider;

  public SelectLocationModule_ProvideActivityFactory(SelectLocationModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SelectLocationActivity get() {
    return provideActivity(module, activityProvider.get());
  }

  public static SelectLocationModule_ProvideActivityFactory create(SelectLocationModule module,
      Provider<Activity> activityProvider) {
    return new SelectLocationModule_ProvideActivityFactory(module, activityProvider);
  }

  public static SelectLocationActivity provideActivity(SelectLocationModule instance,
      Activity activity) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null,
    // because the @Provides method is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(activity));
  }
}
