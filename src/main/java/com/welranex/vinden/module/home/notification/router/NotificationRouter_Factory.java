/*
 * Builds a NotificationRouter from a NotificationActivity supplied by a provider. The get() method
 * reads the activity from the provider at call time and hands it to the static newInstance, which
 * callers can also use directly when they already hold an activity.
 */
package com.welranex.vinden.module.home.notification.router;

import com.welranex.vinden.module.home.notification.view.NotificationActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationRouter_Factory implements Factory<NotificationRouter> {
  /**
   * Asked for an activity on every get() call and never cached here.
   */
  private final Provider<NotificationActivity> activityProvider;

  public NotificationRouter_Factory(Provider<NotificationActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public NotificationRouter get() {
    // Each call builds a new router, so two calls give two routers bound to whatever activity the
    // provider returns at that moment.
    return newInstance(activityProvider.get());
  }

  public static NotificationRouter_Factory create(
      Provider<NotificationActivity> activityProvider) {
    return new NotificationRouter_Factory(activityProvider);
  }

  /**
   * Constructs the router straight from the given activity.
   */
  public static NotificationRouter newInstance(NotificationActivity activity) {
    return new NotificationRouter(activity);
  }
}
