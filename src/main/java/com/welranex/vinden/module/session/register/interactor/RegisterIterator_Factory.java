/*
 * A Dagger Factory that builds RegisterIterator instances from a provider of the data manager it
 * needs.
 */
package com.welranex.vinden.module.session.register.interactor;

import com.welranex.vinden.module.session.register.data.RegisterDataManagerInterface;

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
public final class RegisterIterator_Factory implements Factory<RegisterIterator> {
  private final Provider<RegisterDataManagerInterface> dataManagerProvider;

  public RegisterIterator_Factory(Provider<RegisterDataManagerInterface> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RegisterIterator get() {
    // Each call asks the provider for a data manager and builds a new iterator around it; no
    // instance is cached here.
    return newInstance(dataManagerProvider.get());
  }

  public static RegisterIterator_Factory create(
      Provider<RegisterDataManagerInterface> dataManagerProvider) {
    return new RegisterIterator_Factory(dataManagerProvider);
  }

  // Builds an iterator directly, which also subscribes it to the given data manager through its
  // constructor.
  public static RegisterIterator newInstance(RegisterDataManagerInterface dataManager) {
    return new RegisterIterator(dataManager);
  }
}
