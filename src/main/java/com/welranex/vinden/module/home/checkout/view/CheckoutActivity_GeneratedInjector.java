/*
 * Hilt entry point installed in the activity component. Hilt_CheckoutActivity casts its component
 * to this interface and calls injectCheckoutActivity to fill the activity's injected fields.
 */
package com.welranex.vinden.module.home.checkout.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CheckoutActivity.class
)
public interface CheckoutActivity_GeneratedInjector {
  void injectCheckoutActivity(CheckoutActivity checkoutActivity);
}
