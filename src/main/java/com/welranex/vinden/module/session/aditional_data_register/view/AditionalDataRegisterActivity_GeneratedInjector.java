/*
 * Declares the entry point installed in the activity component through which an
 * AditionalDataRegisterActivity has its injected fields filled; Hilt_AditionalDataRegisterActivity
 * casts its component to this interface and calls the single method.
 */
package com.welranex.vinden.module.session.aditional_data_register.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AditionalDataRegisterActivity.class
)
public interface AditionalDataRegisterActivity_GeneratedInjector {
  void injectAditionalDataRegisterActivity(AditionalDataRegisterActivity aditionalDataRegisterActivity);
}
