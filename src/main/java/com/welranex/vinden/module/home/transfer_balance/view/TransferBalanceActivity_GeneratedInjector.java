/*
 * An entry point installed in the activity component. Hilt_TransferBalanceActivity casts its
 * component to this type and calls the single method to inject the activity's fields.
 */
package com.welranex.vinden.module.home.transfer_balance.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransferBalanceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TransferBalanceActivity_GeneratedInjector {
  void injectTransferBalanceActivity(TransferBalanceActivity transferBalanceActivity);
}
