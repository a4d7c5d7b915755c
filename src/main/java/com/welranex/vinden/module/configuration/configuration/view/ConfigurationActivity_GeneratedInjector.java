/*
 * Entry point that Hilt installs into the activity component; Hilt_ConfigurationActivity casts its
 * component to this interface and calls it to fill the activity's @Inject fields.
 */
package com.welranex.vinden.module.configuration.configuration.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConfigurationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ConfigurationActivity_GeneratedInjector {
  void injectConfigurationActivity(ConfigurationActivity configurationActivity);
}
