/*
 * Hilt entry point installed in the activity component; Hilt_AboutActivity casts its component to
 * this type and calls injectAboutActivity to fill the activity's injected fields.
 */
package com.welranex.vinden.module.home.about.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AboutActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface AboutActivity_GeneratedInjector {
  void injectAboutActivity(AboutActivity activity);
}
