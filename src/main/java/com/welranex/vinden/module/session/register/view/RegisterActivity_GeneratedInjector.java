/*
 * Entry point in the activity component that Hilt_RegisterActivity.inject() casts the generated
 * component to, so it can pass the register activity in for field injection.
 */
package com.welranex.vinden.module.session.register.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated class from Hilt. DO NOT MODIFY. */
@OriginatingElement(
    topLevelClass = RegisterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RegisterActivity_GeneratedInjector {
  void injectRegisterActivity(RegisterActivity activityClass);
}
