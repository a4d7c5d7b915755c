/*
 * Exposes a NotificationActivity as the notification view contract through
 * NotificationModule.INSTANCE.provideView. The activity is resolved from its provider on each
 * get(), and the result is null-checked before it is returned.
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
public final class NotificationModule_ProvideViewFactory implements Factory<NotificationContract.View> {
  private final Provider<NotificationActivity> activityProvider;

  public NotificationModule_ProvideViewFactory(Provider<NotificationActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public NotificationContract.View get() {
    // Nothing is cached here: two calls ask the activity provider twice and the module twice.
    return provideView(activityProvider.get());
  }

  public static NotificationModule_ProvideViewFactory create(
      Provider<NotificationActivity> activityProvider) {
    return new NotificationModule_ProvideViewFactory(activityProvider);
  }

  /**
   * Static form used by get(); a caller that already has an activity in hand can skip the
   * provider.
   */
  public static NotificationContract.View provideView(NotificationActivity activity) {
    return Preconditions.checkNotNullFromProvides(NotificationModule.INSTANCE.provideView(activity));
  }
}
