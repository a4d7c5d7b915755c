/*
 * Creates PasswordRecoveryIterator objects for Dagger from a provider of the data manager
 * interface. get() resolves the data manager when it is called and constructs a new interactor.
 * That constructor immediately registers the interactor as the data manager's listener, so each
 * get() call produces a fresh interactor already wired to whatever data manager the provider
 * returned.
 */
package com.welranex.vinden.module.session.password_recovery.interactor;

import com.welranex.vinden.module.session.password_recovery.data.PasswordRecoveryDataManagerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("nullness")
public final class PasswordRecoveryIterator_Factory implements Factory<PasswordRecoveryIterator> {
  private final Provider<PasswordRecoveryDataManagerInterface> dataManagerProvider;

  public PasswordRecoveryIterator_Factory(
      Provider<PasswordRecoveryDataManagerInterface> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PasswordRecoveryIterator get() {
    return newInstance(dataManagerProvider.get());
  }

  public static PasswordRecoveryIterator_Factory create(
      Provider<PasswordRecoveryDataManagerInterface> dataManagerProvider) {
    return new PasswordRecoveryIterator_Factory(dataManagerProvider);
  }

  /**
   * Takes a data manager that is already resolved and bypasses the provider.
   */
  public static PasswordRecoveryIterator newInstance(
      PasswordRecoveryDataManagerInterface dataManager) {
    return new PasswordRecoveryIterator(dataManager);
  }
}
