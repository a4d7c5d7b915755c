/*
 * Declares the entry point through which the activity component injects a RechargeStatusActivity.
 * Hilt_RechargeStatusActivity casts its component to this interface and calls its single method.
 */
package com.welranex.vinden.module.home.recharge_status.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RechargeStatusActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RechargeStatusActivity_GeneratedInjector {
  void injectRechargeStatusActivity(RechargeStatusActivity rechargeStatusActivity);
}
