/*
 * Hilt entry point installed in the activity component. Hilt_BalancesActivity casts its component
 * to this interface and calls injectBalancesActivity to fill the activity's injected fields.
 */
package com.welranex.vinden.module.balance.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BalancesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BalancesActivity_GeneratedInjector {
  void injectBalancesActivity(BalancesActivity balancesActivity);
}
