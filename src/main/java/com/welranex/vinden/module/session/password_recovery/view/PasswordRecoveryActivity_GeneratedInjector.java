/*
 * Entry-point interface installed in the activity component; inject in the Hilt base activity
 * casts the component to it and calls its method to fill the activity's fields.
 */
package com.welranex.vinden.module.session.password_recovery.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PasswordRecoveryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PasswordRecoveryActivity_GeneratedInjector {
  void injectPasswordRecoveryActivity(PasswordRecoveryActivity passwordRecoveryActivity);
}
