/*
 * Turns a plain Activity into the PaymentCodiActivity that the payment screen's bindings use. Each
 * get() asks activityProvider for the Activity and passes it through provideActivity, which
 * forwards it to PaymentCodiModule.INSTANCE.
 */
package com.welranex.vinden.module.home.payment_codi;

import android.app.Activity;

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
public final class PaymentCodiModule_ProvideActivityFactory implements Factory<PaymentCodiActivity> {
  /**
   * Nothing is read from this provider until get() runs, so constructing the factory touches no
   * Activity.
   */
  private final Provider<Activity> activityProvider;

  public PaymentCodiModule_ProvideActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PaymentCodiActivity get() {
    return provideActivity(activityProvider.get());
  }

  public static PaymentCodiModule_ProvideActivityFactory create(Provider<Activity> activityProvider) {
    return new PaymentCodiModule_ProvideActivityFactory(activityProvider);
  }

  /**
   * Static form for callers that already hold the Activity; checkNotNullFromProvides throws a
   * NullPointerException if the module returns null, so null is never handed on.
   */
  public static PaymentCodiActivity provideActivity(Activity activity) {
    return Preconditions.checkNotNullFromProvides(PaymentCodiModule.INSTANCE.provideActivity(activity));
  }
}
