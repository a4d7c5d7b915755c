/*
 * Declares the injection entry point that the activity-level component implements;
 * Hilt_AccountConfigurationActivity casts its component to this interface and calls its single
 * method to fill the activity's fields.
 */
package com.welranex.vinden.module.session.account_configuration.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountConfigurationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountConfigurationActivity_GeneratedInjector {
  void injectAccountConfigurationActivity(AccountConfigurationActivity accountConfigurationActivity);
}
