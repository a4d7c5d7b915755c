/*
 * Produces the notification interactor by passing a data manager from its provider into
 * NotificationModule.INSTANCE and null-checking the result. The presenter factories take an
 * interactor of this contract type.
 */
package com.welranex.vinden.module.home.notification;

import com.welranex.vinden.module.home.notification.data.NotificationDataManagerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationModule_ProvideInteractorFactory implements Factory<NotificationContract.Interactor> {
  private final Provider<NotificationDataManagerInterface> managerProvider;

  public NotificationModule_ProvideInteractorFactory(
      Provider<NotificationDataManagerInterface> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public NotificationContract.Interactor get() {
    // The manager provider is asked on every call, so two interactors share one manager only if
    // that provider returns the same object.
    return provideInteractor(managerProvider.get());
  }

  public static NotificationModule_ProvideInteractorFactory create(
      Provider<NotificationDataManagerInterface> managerProvider) {
    return new NotificationModule_ProvideInteractorFactory(managerProvider);
  }

  /**
   * Usable without a factory instance; a null return from the module throws NullPointerException.
   */
  public static NotificationContract.Interactor provideInteractor(
      NotificationDataManagerInterface manager) {
    return Preconditions.checkNotNullFromProvides(NotificationModule.INSTANCE.provideInteractor(manager));
  }
}
