/*
 * Supplies the PIN verification router by passing a PinVerificationActivity from its Provider to
 * PinVerificationModule.INSTANCE.provideRouter. It fails with a NullPointerException if the module
 * returns null.
 */
package com.welranex.vinden.module.home.pin_verification;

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
public final class PinVerificationModule_ProvideRouterFactory implements Factory<PinVerificationContract.Router> {
  private final Provider<PinVerificationActivity> activityProvider;

  public PinVerificationModule_ProvideRouterFactory(
      Provider<PinVerificationActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PinVerificationContract.Router get() {
    // The activity is looked up on each get(), so the router is tied to whichever activity
    // instance the provider yields at that time. The view factory follows the same pattern with
    // the same activity type.
    return provideRouter(activityProvider.get());
  }

  public static PinVerificationModule_ProvideRouterFactory create(
      Provider<PinVerificationActivity> activityProvider) {
    return new PinVerificationModule_ProvideRouterFactory(activityProvider);
  }

  public static PinVerificationContract.Router provideRouter(PinVerificationActivity activity) {
    return Preconditions.checkNotNullFromProvides(PinVerificationModule.INSTANCE.provideRouter(activity));
  }
}
