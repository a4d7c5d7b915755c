/*
 * Hilt entry point on the activity component that Hilt_SelectLocationActivity.inject() casts its
 * component to, in order to request field injection.
 */
package com.welranex.vinden.module.route.select_location.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SelectLocationActivity.class
)
@GeneratedEntryPoint
public interface SelectLocationActivity_GeneratedInjector {
  void injectSelectLocationActivity(SelectLocationActivity selectLocationActivity);
}
