/*
 * Derives the PaymentCodiContract.Router from the PaymentCodiActivity. Each get() resolves the
 * activity and passes it to PaymentCodiModule.INSTANCE.provideRouter. The input is the specific
 * activity type, the one the activity factory produces, so a router can only be built for this
 * screen and not for an arbitrary Activity.
 */
package com.welranex.vinden.module.home.payment_codi;

import com.welranex.vinden.module.home.payment_codi.view.PaymentCodiActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentCodiModule_ProvideRouterFactory implements Factory<PaymentCodiContract.Router> {
  private final Provider<PaymentCodiActivity> activityProvider;

  public PaymentCodiModule_ProvideRouterFactory(Provider<PaymentCodiActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PaymentCodiContract.Router get() {
    return provideRouter(activityProvider.get());
  }

  public static PaymentCodiModule_ProvideRouterFactory create(
      Provider<PaymentCodiActivity> activityProvider) {
    return new PaymentCodiModule_ProvideRouterFactory(activityProvider);
  }

  public static PaymentCodiContract.Router provideRouter(PaymentCodiActivity activity) {
    // Throws a NullPointerException through checkNotNullFromProvides if the module returns null.
    return Preconditions.checkNotNullFromProvides(PaymentCodiModule.INSTANCE.provideRouter(activity));
  }
}
