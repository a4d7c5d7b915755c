/*
 * Entry point installed in the activity component, through which the Hilt base activity injects a
 * journeySetupViewActivity by casting the component to this interface and calling its single
 * method.
 */
package com.welranex.vinden.module.home.journey_setup_view.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = journeySetupViewActivity.class
)
public interface journeySetupViewActivity_GeneratedInjector {
  void injectjourneySetupViewActivity(journeySetupViewActivity journeySetupViewActivity);
}
