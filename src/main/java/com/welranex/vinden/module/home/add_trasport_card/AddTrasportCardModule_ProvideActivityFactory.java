/*
 * Supplies an AddTrasportCardActivity to the dependency graph by passing a plain Activity from its
 * provider through the module's provideActivity. The router and view factories both take this
 * activity type as their input, so this is where the screen's chain starts.
 */
package com.welranex.vinden.module.home.add_trasport_card;

import android.app.Activity;

import com.welranex.vinden.module.home.add_trasport_card.view.AddTrasportCardActivity;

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
public final class AddTrasportCardModule_ProvideActivityFactory implements Factory<AddTrasportCardActivity> {
  private final Provider<Activity> activityProvider;

  public AddTrasportCardModule_ProvideActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AddTrasportCardActivity get() {
    // The Activity provider is asked again on every call, and no result is cached in this factory.
    return provideActivity(activityProvider.get());
  }

  public static AddTrasportCardModule_ProvideActivityFactory create(
      Provider<Activity> activityProvider) {
    return new AddTrasportCardModule_ProvideActivityFactory(activityProvider);
  }

  public static AddTrasportCardActivity provideActivity(Activity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null activity.
    return Preconditions.checkNotNullFromProvides(AddTrasportCardModule.INSTANCE.provideActivity(activity));
  }
}
