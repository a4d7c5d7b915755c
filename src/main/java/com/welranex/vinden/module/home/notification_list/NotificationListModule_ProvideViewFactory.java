/*
 * Exposes the NotificationListActivity as the list's View contract. get() reads the activity from
 * its provider and passes it to NotificationListModule's provideView, and a null result is
 * rejected. The presenter factory takes this view as its first input.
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
public final class NotificationListModule_ProvideViewFactory implements Factory<NotificationListContract.View> {
  /**
   * Gives the same activity that the router factory receives, so the view and the router share one
   * screen.
   */
  private final Provider<NotificationListActivity> activityProvider;

  public NotificationListModule_ProvideViewFactory(
      Provider<NotificationListActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public NotificationListContract.View get() {
    // The activity is fetched on each call, and nothing is kept between calls.
    return provideView(activityProvider.get());
  }

  public static NotificationListModule_ProvideViewFactory create(
      Provider<NotificationListActivity> activityProvider) {
    return new NotificationListModule_ProvideViewFactory(activityProvider);
  }

  /**
   * The module returns the view built from the activity, and a null return raises a
   * NullPointerException before reaching the presenter.
   */
  public static NotificationListContract.View provideView(NotificationListActivity activity) {
    return Preconditions.checkNotNullFromProvides(NotificationListModule.INSTANCE.provideView(activity));
  }
}
