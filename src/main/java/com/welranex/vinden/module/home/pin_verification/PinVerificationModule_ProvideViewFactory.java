/*
 * Exposes the PIN verification view contract, obtained by handing a PinVerificationActivity to
 * PinVerificationModule.INSTANCE.provideView. This lets the presenter factory depend on the View
 * interface rather than on the activity class.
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
public final class PinVerificationModule_ProvideViewFactory implements Factory<PinVerificationContract.View> {
  private final Provider<PinVerificationActivity> activityProvider;

  public PinVerificationModule_ProvideViewFactory(Provider<PinVerificationActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PinVerificationContract.View get() {
    return provideView(activityProvider.get());
  }

  public static PinVerificationModule_ProvideViewFactory create(
      Provider<PinVerificationActivity> activityProvider) {
    return new PinVerificationModule_ProvideViewFactory(activityProvider);
  }

  public static PinVerificationContract.View provideView(PinVerificationActivity activity) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    // Otherwise the module's result is returned as is, and nothing is cached in this factory.
    return Preconditions.checkNotNullFromProvides(PinVerificationModule.INSTANCE.provideView(activity));
  }
}
