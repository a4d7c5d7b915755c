/*
 * Produces the screen's Router from the journeySetupViewActivity by calling JourneySetupModule's
 * provideRouter. The activity input is the type the activity factory in this package returns, and
 * the Router output is one of the four inputs of the presenter factory.
 */
package com.welranex.vinden.module.home.journey_setup_view;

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
public final class JourneySetupModule_ProvideRouterFactory implements Factory<JourneySetupContract.Router> {
  private final Provider<journeySetupViewActivity> activityProvider;

  public JourneySetupModule_ProvideRouterFactory(
      Provider<journeySetupViewActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public JourneySetupContract.Router get() {
    return provideRouter(activityProvider.get());
  }

  public static JourneySetupModule_ProvideRouterFactory create(
      Provider<journeySetupViewActivity> activityProvider) {
    return new JourneySetupModule_ProvideRouterFactory(activityProvider);
  }

  // Static form that takes the activity directly; a null Router from the module makes
  // checkNotNullFromProvides throw instead of returning null.
  public static JourneySetupContract.Router provideRouter(journeySetupViewActivity activity) {
    return Preconditions.checkNotNullFromProvides(JourneySetupModule.INSTANCE.provideRouter(activity));
  }
}
