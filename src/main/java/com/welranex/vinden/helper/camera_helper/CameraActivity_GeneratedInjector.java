/*
 * Hilt entry point installed in the activity component. Hilt_CameraActivity.inject casts that
 * component to this type and calls the single method to fill CameraActivity's injected members.
 */
package com.welranex.vinden.helper.camera_helper;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CameraActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CameraActivity_GeneratedInjector {
  void injectCameraActivity(CameraActivity cameraActivity);
}
