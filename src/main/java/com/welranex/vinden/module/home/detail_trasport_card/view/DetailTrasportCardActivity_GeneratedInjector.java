/*
 * Declares the entry point through which Hilt's ActivityComponent injects a
 * DetailTrasportCardActivity; Hilt_DetailTrasportCardActivity casts its component to this
 * interface and calls injectDetailTrasportCardActivity.
 */
package com.welranex.vinden.module.home.detail_trasport_card.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DetailTrasportCardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DetailTrasportCardActivity_GeneratedInjector {
  void injectDetailTrasportCardActivity(DetailTrasportCardActivity detailTrasportCardActivity);
}
