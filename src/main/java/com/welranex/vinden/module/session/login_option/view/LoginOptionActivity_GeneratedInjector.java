/*
 * Entry point installed into the activity component. The component implements it, which lets
 * Hilt_LoginOptionActivity cast its component and call injectLoginOptionActivity.
 */
package com.welranex.vinden.module.session.login_option.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoginOptionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginOptionActivity_GeneratedInjector {
  void injectLoginOptionActivity(LoginOptionActivity activity);
}
