/*
 * Entry point installed in the activity component; Hilt_TransferListCardActivity casts its
 * component to this interface to inject a TransferListCardActivity's members.
 */
package com.welranex.vinden.module.home.transfer_list_card.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransferListCardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TransferListCardActivity_GeneratedInjector {
  void injectTransferListCardActivity(TransferListCardActivity transferListCardActivity);
}
