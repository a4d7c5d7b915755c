/*
 * Entry point installed in the activity component; Hilt_ValidateOptActivity casts that component
 * to this type and calls injectValidateOptActivity to fill the activity's injected fields.
 */
package com.welranex.vinden.module.session.validate_opt.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ValidateOptActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ValidateOptActivity_GeneratedInjector {
  void injectValidateOptActivity(ValidateOptActivity validateOptActivity);
}
