/*
 * Creates ChangePasswordInteractor objects by calling the constructor with the data manager from
 * the provider. It depends only on the ChangePasswordDataManagerInterface binding, so it accepts
 * any implementation the graph binds. Each get() returns a new interactor, and the result needs no
 * null check because it comes from new.
 */
package com.welranex.vinden.module.session.change_password.interactor;

import com.welranex.vinden.module.session.change_password.data.ChangePasswordDataManagerInterface;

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
public final class ChangePasswordInteractor_Factory implements Factory<ChangePasswordInteractor> {
  private final Provider<ChangePasswordDataManagerInterface> dataManagerProvider;

  public ChangePasswordInteractor_Factory(
      Provider<ChangePasswordDataManagerInterface> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ChangePasswordInteractor get() {
    return newInstance(dataManagerProvider.get());
  }

  public static ChangePasswordInteractor_Factory create(
      Provider<ChangePasswordDataManagerInterface> dataManagerProvider) {
    return new ChangePasswordInteractor_Factory(dataManagerProvider);
  }

  // Callers that already hold a data manager can use this to build an interactor without a
  // Provider.
  public static ChangePasswordInteractor newInstance(
      ChangePasswordDataManagerInterface dataManager) {
    return new ChangePasswordInteractor(dataManager);
  }
}
