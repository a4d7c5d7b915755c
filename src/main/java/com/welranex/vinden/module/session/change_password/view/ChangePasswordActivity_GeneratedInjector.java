/*
 * Declares the injection entry point installed in Hilt's ActivityComponent.
 * Hilt_ChangePasswordActivity casts its component to this interface and calls
 * injectChangePasswordActivity to fill the activity's injected fields.
 */
package com.welranex.vinden.module.session.change_password.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangePasswordActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChangePasswordActivity_GeneratedInjector {
  void injectChangePasswordActivity(ChangePasswordActivity changePasswordActivity);
}
