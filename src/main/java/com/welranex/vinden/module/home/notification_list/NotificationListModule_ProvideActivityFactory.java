/*
 * Turns a plain Activity from a provider into the NotificationListActivity that the rest of the
 * notification list graph asks for. The conversion is done by NotificationListModule's shared
 * INSTANCE, and a null result is rejected before it reaches consumers.
 */
package com.welranex.vinden.module.home.notification_list;

import android.app.Activity;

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
public final class NotificationListModule_ProvideActivityFactory implements Factory<NotificationListActivity> {
  private final Provider<Activity> activityProvider;

  public NotificationListModule_ProvideActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public NotificationListActivity get() {
    // The activity is read from the provider on each call, so no value is kept between calls.
    return provideActivity(activityProvider.get());
  }

  public static NotificationListModule_ProvideActivityFactory create(
      Provider<Activity> activityProvider) {
    return new NotificationListModule_ProvideActivityFactory(activityProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, which stops
   * a null activity from spreading into the view and router factories.
   */
  public static NotificationListActivity provideActivity(Activity activity) {
    return Preconditions.checkNotNullFromProvides(NotificationListModule.INSTANCE.provideActivity(activity));
  }
}
