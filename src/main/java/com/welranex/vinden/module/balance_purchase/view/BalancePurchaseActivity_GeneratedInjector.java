/*
 * Declares the Hilt entry point installed in the activity component.
 * Hilt_BalancePurchaseActivity.inject casts the component to this type and calls it to fill a
 * BalancePurchaseActivity's fields.
 */
package com.welranex.vinden.module.balance_purchase.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BalancePurchaseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BalancePurchaseActivity_GeneratedInjector {
  void injectBalancePurchaseActivity(BalancePurchaseActivity balancePurchaseActivity);
}
