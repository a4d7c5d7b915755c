/*
 * Creates a PaymentCodiRouter bound to a PaymentCodiActivity, taking the activity from a Provider
 * at get() time rather than at construction.
 */
package com.welranex.vinden.module.home.payment_codi.router;

import com.welranex.vinden.module.home.payment_codi.view.PaymentCodiActivity;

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
    "rawtypes"
})
public final class PaymentCodiRouter_Factory implements Factory<PaymentCodiRouter> {
  private final Provider<PaymentCodiActivity> activityProvider;

  public PaymentCodiRouter_Factory(Provider<PaymentCodiActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PaymentCodiRouter get() {
    // The activity is looked up anew on each call, so each router gets whatever activity the
    // provider returns at that moment, and a fresh router is built every time.
    return newInstance(activityProvider.get());
  }

  public static PaymentCodiRouter_Factory create(
      Provider<PaymentCodiActivity> activityProvider) {
    return new PaymentCodiRouter_Factory(activityProvider);
  }

  public static PaymentCodiRouter newInstance(PaymentCodiActivity activity) {
    return new PaymentCodiRouter(activity);
  }
}
