/*
 * Entry point that lets the activity component inject a NotificationActivity;
 * Hilt_NotificationActivity casts its component to this type and calls the single method.
 */
package com.welranex.vinden.module.home.notification.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NotificationActivity_GeneratedInjector {
  /**
   * Fills the injectable fields of the given activity from the activity component.
   */
  void injectNotificationActivity(NotificationActivity notificationActivity);
}
