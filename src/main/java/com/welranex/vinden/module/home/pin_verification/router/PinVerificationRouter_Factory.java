/*
 * Builds PinVerificationRouter objects around the PinVerificationActivity supplied by its
 * provider. Each get() call constructs a new router through newInstance.
 */
package com.welranex.vinden.module.home.pin_verification.router;

import com.welranex.vinden.module.home.pin_verification.view.PinVerificationActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PinVerificationRouter_Factory implements Factory<PinVerificationRouter> {
  private final Provider<PinVerificationActivity> activityProvider;

  public PinVerificationRouter_Factory(Provider<PinVerificationActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PinVerificationRouter get() {
    // The router is tied to the specific activity instance that the provider returns at the time
    // of the call.
    return newInstance(activityProvider.get());
  }

  public static PinVerificationRouter_Factory create(
      Provider<PinVerificationActivity> activityProvider) {
    return new PinVerificationRouter_Factory(activityProvider);
  }

  public static PinVerificationRouter newInstance(PinVerificationActivity activity) {
    return new PinVerificationRouter(activity);
  }
}
