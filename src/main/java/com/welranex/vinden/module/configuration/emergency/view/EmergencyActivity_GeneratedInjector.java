/*
 * Entry point installed in ActivityComponent that lets the activity component inject the
 * presenter, preferences and session manager fields into an EmergencyActivity.
 */
package com.welranex.vinden.module.configuration.emergency.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EmergencyActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EmergencyActivity_GeneratedInjector {
  void injectEmergencyActivity(EmergencyActivity emergencyActivity);
}
