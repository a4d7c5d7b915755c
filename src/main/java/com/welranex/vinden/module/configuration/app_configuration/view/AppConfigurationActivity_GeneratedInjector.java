/*
 * Entry point installed in the Activity component, with one method that injects the Activity's
 * fields. The Hilt base class casts its component to this interface to call it.
 */
package com.welranex.vinden.module.configuration.app_configuration.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AppConfigurationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AppConfigurationActivity_GeneratedInjector {
  void injectAppConfigurationActivity(AppConfigurationActivity unused);
}
