/*
 * Entry-point interface installed in the activity component. Hilt_TopUpBalanceActivity casts its
 * component to this type and calls the single method to inject a TopUpBalanceActivity.
 */
package com.welranex.vinden.module.home.top_up_balance.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TopUpBalanceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TopUpBalanceActivity_GeneratedInjector {
  void injectTopUpBalanceActivity(TopUpBalanceActivity topUpBalanceActivity);
}
