/*
 * Declares the entry point, installed in Hilt's activity component, through which a
 * DeleteAccountActivity receives its injected fields. Hilt_DeleteAccountActivity casts its
 * component to this interface and calls the method once.
 */
package com.welranex.vinden.module.session.delete_account.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeleteAccountActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeleteAccountActivity_GeneratedInjector {
  void injectDeleteAccountActivity(DeleteAccountActivity deleteAccountActivity);
}
