/*
 * Produces the notification list router from the NotificationListActivity. get() reads the
 * activity from its provider, passes it to NotificationListModule's provideRouter and rejects a
 * null result. The router it returns is one of the presenter's four inputs.
 */
package com.welranex.vinden.module.home.notification_list;

import com.welranex.vinden.module.home.notification_list.view.NotificationListActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationListModule_ProvideRouterFactory implements Factory<NotificationListContract.Router> {
  /**
   * Gets its activity from the activity factory, which casts the plain Activity first.
   */
  private final Provider<NotificationListActivity> activityProvider;

  public NotificationListModule_ProvideRouterFactory(
      Provider<NotificationListActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public NotificationListContract.Router get() {
    // No caching happens here, so repeated calls build repeated routers for the current activity.
    return provideRouter(activityProvider.get());
  }

  public static NotificationListModule_ProvideRouterFactory create(
      Provider<NotificationListActivity> activityProvider) {
    return new NotificationListModule_ProvideRouterFactory(activityProvider);
  }

  /**
   * Throws a NullPointerException if the module's provideRouter returns null.
   */
  public static NotificationListContract.Router provideRouter(NotificationListActivity activity) {
    return Preconditions.checkNotNullFromProvides(NotificationListModule.INSTANCE.provideRouter(activity));
  }
}
