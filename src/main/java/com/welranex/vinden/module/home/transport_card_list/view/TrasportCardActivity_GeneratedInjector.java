/*
 * Entry point installed in the activity component. Hilt_TrasportCardActivity.inject() casts the
 * component to this type and calls injectTrasportCardActivity to fill the activity's fields.
 */
package com.welranex.vinden.module.home.transport_card_list.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TrasportCardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TrasportCardActivity_GeneratedInjector {
  void injectTrasportCardActivity(TrasportCardActivity trasportCardActivity);
}
