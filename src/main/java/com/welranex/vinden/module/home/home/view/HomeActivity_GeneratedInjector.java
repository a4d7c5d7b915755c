/*
 * Hilt entry point installed in the activity component; Hilt_HomeActivity.inject casts the
 * generated component to this interface and calls injectHomeActivity to fill the activity's
 * fields.
 */
package com.welranex.vinden.module.home.home.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HomeActivity_GeneratedInjector {
    void injectHomeActivity(HomeActivity homeActivity);
}
