/*
 * Exposes the journeySetupViewActivity as the screen's View contract by passing it to
 * JourneySetupModule's provideView. It takes the same input type as the router factory and returns
 * a different contract, and each get() reads the activity provider again.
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
public final class JourneySetupModule_ProvideViewFactory implements Factory<JourneySetupContract.View> {
  private final Provider<journeySetupViewActivity> activityProvider;

  public JourneySetupModule_ProvideViewFactory(Provider<journeySetupViewActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public JourneySetupContract.View get() {
    return provideView(activityProvider.get());
  }

  public static JourneySetupModule_ProvideViewFactory create(
      Provider<journeySetupViewActivity> activityProvider) {
    return new JourneySetupModule_ProvideViewFactory(activityProvider);
  }

  // The module result is null-checked by checkNotNullFromProvides, so a missing View fails here,
  // before it can reach the presenter that consumes it.
  public static JourneySetupContract.View provideView(journeySetupViewActivity activity) {
    return Preconditions.checkNotNullFromProvides(JourneySetupModule.INSTANCE.provideView(activity));
  }
}
