/*
 * Supplies the screen's journeySetupViewActivity to Dagger by passing an Activity from an injected
 * provider into JourneySetupModule's provideActivity. Each get() fetches the Activity from the
 * provider again and keeps no result, so any reuse of the returned object depends on how the
 * component wraps this factory.
 */
package com.welranex.vinden.module.home.journey_setup_view;

import android.app.Activity;

import com.welranex.vinden.module.home.journey_setup_view.view.journeySetupViewActivity;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JourneySetupModule_ProvideActivityFactory implements Factory<journeySetupViewActivity> {
  private final Provider<Activity> activityProvider;

  public JourneySetupModule_ProvideActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public journeySetupViewActivity get() {
    return provideActivity(activityProvider.get());
  }

  public static JourneySetupModule_ProvideActivityFactory create(
      Provider<Activity> activityProvider) {
    return new JourneySetupModule_ProvideActivityFactory(activityProvider);
  }

  // Static entry point for callers that already hold an Activity; if the module method returns
  // null, checkNotNullFromProvides throws instead of letting null be injected.
  public static journeySetupViewActivity provideActivity(Activity activity) {
    return Preconditions.checkNotNullFromProvides(JourneySetupModule.INSTANCE.provideActivity(activity));
  }
}
