/*
 * Entry point installed in the activity component. Hilt_CityRoutesActivity casts its component to
 * this type and calls injectCityRoutesActivity with the activity.
 */
package com.welranex.vinden.module.route.city_routes.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = CityRoutesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CityRoutesActivity_GeneratedInjector {
    void injectCityRoutesActivity(CityRoutesActivity cityRoutesActivity);
}
