/*
 * Builds NotificationInterator by handing the data manager from its provider straight to the
 * constructor. Each get() resolves the manager again and returns a new interactor object, with no
 * module call and no null check.
 */
package com.welranex.vinden.module.home.notification.interactor;

import com.welranex.vinden.module.home.notification.data.NotificationDataManagerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationInterator_Factory implements Factory<NotificationInterator> {
  private final Provider<NotificationDataManagerInterface> dataManagerProvider;

  public NotificationInterator_Factory(
      Provider<NotificationDataManagerInterface> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NotificationInterator get() {
    return newInstance(dataManagerProvider.get());
  }

  public static NotificationInterator_Factory create(
      Provider<NotificationDataManagerInterface> dataManagerProvider) {
    return new NotificationInterator_Factory(dataManagerProvider);
  }

  /**
   * The result comes from a constructor, so it is never null; the manager argument is passed
   * through without a check.
   */
  public static NotificationInterator newInstance(NotificationDataManagerInterface dataManager) {
    return new NotificationInterator(dataManager);
  }
}
