/*
 * Supplies NotificationListInterator objects to the injector: get() fetches a data manager from
 * the single stored provider and passes it to newInstance, which calls the constructor directly.
 */
package com.welranex.vinden.module.home.notification_list.interactor;

import com.welranex.vinden.module.home.notification_list.data.NotificationListDataManagerInterface;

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
public final class NotificationListInterator_Factory implements Factory<NotificationListInterator> {
  // Typed to the data-manager interface, so whatever implementation is bound to
  // NotificationListDataManagerInterface is the one the interactor receives.
  private final Provider<NotificationListDataManagerInterface> dataManagerProvider;

  public NotificationListInterator_Factory(
      Provider<NotificationListDataManagerInterface> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NotificationListInterator get() {
    // A new provider lookup happens on every get() call.
    return newInstance(dataManagerProvider.get());
  }

  public static NotificationListInterator_Factory create(
      Provider<NotificationListDataManagerInterface> dataManagerProvider) {
    return new NotificationListInterator_Factory(dataManagerProvider);
  }

  public static NotificationListInterator newInstance(
      NotificationListDataManagerInterface dataManager) {
    return new NotificationListInterator(dataManager);
  }
}
