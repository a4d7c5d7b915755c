/*
 * Builds NotificationListAdapter objects from the hosting NotificationListActivity and a
 * NotificationListContract.Presenter: get() pulls both from their stored providers and hands them
 * to newInstance, which calls the adapter constructor with the activity first.
 */
package com.welranex.vinden.module.home.notification_list.view;

import com.welranex.vinden.module.home.notification_list.NotificationListContract;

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
public final class NotificationListAdapter_Factory implements Factory<NotificationListAdapter> {
  private final Provider<NotificationListActivity> activityProvider;

  // Typed to the contract interface, so the adapter receives whatever presenter implementation is
  // bound, not a specific class.
  private final Provider<NotificationListContract.Presenter> presenterProvider;

  public NotificationListAdapter_Factory(Provider<NotificationListActivity> activityProvider,
      Provider<NotificationListContract.Presenter> presenterProvider) {
    this.activityProvider = activityProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NotificationListAdapter get() {
    // The providers are asked in argument order, activity first, on every call.
    return newInstance(activityProvider.get(), presenterProvider.get());
  }

  public static NotificationListAdapter_Factory create(
      Provider<NotificationListActivity> activityProvider,
      Provider<NotificationListContract.Presenter> presenterProvider) {
    return new NotificationListAdapter_Factory(activityProvider, presenterProvider);
  }

  public static NotificationListAdapter newInstance(NotificationListActivity activity,
      NotificationListContract.Presenter presenter) {
    return new NotificationListAdapter(activity, presenter);
  }
}
