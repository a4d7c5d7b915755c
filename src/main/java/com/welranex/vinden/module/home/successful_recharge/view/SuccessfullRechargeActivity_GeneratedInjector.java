/*
 * Entry point installed in the activity component. Hilt_SuccessfullRechargeActivity casts the
 * component to this interface and calls injectSuccessfullRechargeActivity to fill the activity's
 * injected fields.
 */
package com.welranex.vinden.module.home.successful_recharge.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SuccessfullRechargeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SuccessfullRechargeActivity_GeneratedInjector {
  void injectSuccessfullRechargeActivity(SuccessfullRechargeActivity successfullRechargeActivity);
}
