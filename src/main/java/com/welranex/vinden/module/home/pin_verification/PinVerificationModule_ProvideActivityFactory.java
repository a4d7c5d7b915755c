/*
 * Supplies a PinVerificationActivity by passing the Activity from its Provider to
 * PinVerificationModule.INSTANCE.provideActivity on every get().
 */
package com.welranex.vinden.module.home.pin_verification;

import android.app.Activity;

import com.welranex.vinden.module.home.pin_verification.view.PinVerificationActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PinVerificationModule_ProvideActivityFactory implements Factory<PinVerificationActivity> {
  private final Provider<Activity> activityProvider;

  public PinVerificationModule_ProvideActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PinVerificationActivity get() {
    return provideActivity(activityProvider.get());
  }

  public static PinVerificationModule_ProvideActivityFactory create(
      Provider<Activity> activityProvider) {
    return new PinVerificationModule_ProvideActivityFactory(activityProvider);
  }

  public static PinVerificationActivity provideActivity(Activity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // dependents never receive a null activity. Nothing is cached, so each call reaches the module
    // again.
    return Preconditions.checkNotNullFromProvides(PinVerificationModule.INSTANCE.provideActivity(activity));
  }
}
