/*
 * Entry-point interface installed in Hilt's ActivityComponent. Hilt_PinVerificationActivity casts
 * its component to this type and calls the method here to inject a PinVerificationActivity.
 */
package com.welranex.vinden.module.home.pin_verification.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PinVerificationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PinVerificationActivity_GeneratedInjector {
  void injectPinVerificationActivity(PinVerificationActivity pinVerificationActivity);
}
