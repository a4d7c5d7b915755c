/*
 * Gives the notification screen its router by passing a NotificationActivity from its provider to
 * NotificationModule.INSTANCE. The activity type taken here is the one the activity factory
 * returns.
 */
package com.welranex.vinden.module.home.notification;

import com.welranex.vinden.module.home.notification.view.NotificationActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationModule_ProvideRouterFactory implements Factory<NotificationContract.Router> {
  private final Provider<NotificationActivity> activityProvider;

  public NotificationModule_ProvideRouterFactory(Provider<NotificationActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public NotificationContract.Router get() {
    return provideRouter(activityProvider.get());
  }

  public static NotificationModule_ProvideRouterFactory create(
      Provider<NotificationActivity> activityProvider) {
    return new NotificationModule_ProvideRouterFactory(activityProvider);
  }

  /**
   * A null router from the module raises NullPointerException here instead of later at the point
   * of use.
   */
  public static NotificationContract.Router provideRouter(NotificationActivity activity) {
    return Preconditions.checkNotNullFromProvides(NotificationModule.INSTANCE.provideRouter(activity));
  }
}
