/*
 * Produces NotificationListRouter objects tied to the notification list screen: get() takes a
 * NotificationListActivity from the stored provider and passes it to newInstance, which calls the
 * router constructor.
 */
package com.welranex.vinden.module.home.notification_list.router;

import com.welranex.vinden.module.home.notification_list.view.NotificationListActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationListRouter_Factory implements Factory<NotificationListRouter> {
  // Typed to the concrete NotificationListActivity rather than a contract interface, so this
  // factory can only be used where that activity is available to the injector.
  private final Provider<NotificationListActivity> activityProvider;

  public NotificationListRouter_Factory(Provider<NotificationListActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public NotificationListRouter get() {
    return newInstance(activityProvider.get());
  }

  public static NotificationListRouter_Factory create(
      Provider<NotificationListActivity> activityProvider) {
    return new NotificationListRouter_Factory(activityProvider);
  }

  public static NotificationListRouter newInstance(NotificationListActivity activity) {
    return new NotificationListRouter(activity);
  }
}
