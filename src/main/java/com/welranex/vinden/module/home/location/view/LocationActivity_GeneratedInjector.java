/*
 * Entry point installed in the activity component. Hilt_LocationActivity casts the component to
 * this interface and calls injectLocationActivity to fill a LocationActivity's fields.
 */
package com.welranex.vinden.module.home.location.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LocationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LocationActivity_GeneratedInjector {
  void injectLocationActivity(LocationActivity locationActivity);
}
