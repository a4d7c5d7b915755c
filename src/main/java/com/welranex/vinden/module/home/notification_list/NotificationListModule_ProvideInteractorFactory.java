/*
 * Builds the notification list interactor from a data manager. get() fetches the manager from its
 * provider, passes it to NotificationListModule's provideInteractor and rejects a null result. The
 * presenter factory later takes this interactor as one of its inputs.
 */
package com.welranex.vinden.module.home.notification_list;

import com.welranex.vinden.module.home.notification_list.data.NotificationListDataManagerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationListModule_ProvideInteractorFactory implements Factory<NotificationListContract.Interactor> {
  /**
   * Source of the data manager, which comes from the data manager factory in this same graph.
   */
  private final Provider<NotificationListDataManagerInterface> managerProvider;

  public NotificationListModule_ProvideInteractorFactory(
      Provider<NotificationListDataManagerInterface> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public NotificationListContract.Interactor get() {
    // A fresh manager lookup happens on each call, so the interactor is built anew each time.
    return provideInteractor(managerProvider.get());
  }

  public static NotificationListModule_ProvideInteractorFactory create(
      Provider<NotificationListDataManagerInterface> managerProvider) {
    return new NotificationListModule_ProvideInteractorFactory(managerProvider);
  }

  /**
   * Delegates to the module's shared INSTANCE, and a null return raises a NullPointerException
   * here.
   */
  public static NotificationListContract.Interactor provideInteractor(
      NotificationListDataManagerInterface manager) {
    return Preconditions.checkNotNullFromProvides(NotificationListModule.INSTANCE.provideInteractor(manager));
  }
}
