/*
 * Declares the single method that Hilt_NotificationListActivity.inject() calls to populate a
 * NotificationListActivity's injected fields, after casting the activity component to this
 * interface.
 */
package com.welranex.vinden.module.home.notification_list.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NotificationListActivity_GeneratedInjector {
  void injectNotificationListActivity(NotificationListActivity notificationListActivity);
}
