/*
 * Entry point installed in the activity component; Hilt_ArrivalTimesActivity casts its generated
 * component to this type and calls it to fill the activity's injected fields.
 */
package com.welranex.vinden.module.route.arrival_time.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArrivalTimesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ArrivalTimesActivity_GeneratedInjector {
  void injectArrivalTimesActivity(ArrivalTimesActivity arrivalTimesActivity);
}
