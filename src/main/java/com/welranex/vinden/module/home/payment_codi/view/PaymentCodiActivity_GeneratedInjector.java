/*
 * Entry point installed in the activity component. Hilt_PaymentCodiActivity casts its component to
 * this interface and calls injectPaymentCodiActivity to fill the activity's fields.
 */
package com.welranex.vinden.module.home.payment_codi.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentCodiActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PaymentCodiActivity_GeneratedInjector {
  void injectPaymentCodiActivity(PaymentCodiActivity paymentCodiActivity);
}
