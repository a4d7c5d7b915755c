/*
 * Hilt entry point installed in ActivityComponent. The activity component implements it, so
 * Hilt_StatusConnectionInternetActivity casts its component to this type and calls the single
 * method.
 */
package com.welranex.vinden.module.home.status_connection_internet.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = StatusConnectionInternetActivity.class)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface StatusConnectionInternetActivity_GeneratedInjector {
    // Implemented by the component, which delegates to the activity's members injector.
    void injectStatusConnectionInternetActivity(StatusConnectionInternetActivity statusConnectionInternetActivity);
}
