/*
 * Declares the entry point through which the activity component injects an
 * AddTrasportCardActivity. Hilt_AddTrasportCardActivity casts its component to this interface and
 * calls its single method.
 */
package com.welranex.vinden.module.home.add_trasport_card.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AddTrasportCardActivity.class
)
public interface AddTrasportCardActivity_GeneratedInjector {
  void injectAddTrasportCardActivity(AddTrasportCardActivity addTrasportCardActivity);
}
