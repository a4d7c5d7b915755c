/*
 * Hilt entry point installed in the activity component. Hilt_SmartCredentialActivity.inject casts
 * the activity's component to this type and calls its single method to fill the activity's
 * injected fields.
 */
package com.welranex.vinden.module.configuration.smart_credential.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SmartCredentialActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface SmartCredentialActivity_GeneratedInjector {
  void injectSmartCredentialActivity(SmartCredentialActivity smartCredentialActivity);
}
