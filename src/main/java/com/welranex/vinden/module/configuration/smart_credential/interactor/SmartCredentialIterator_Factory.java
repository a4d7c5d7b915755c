/*
 * Builds SmartCredentialIterator instances for Dagger from a provider of the data manager
 * interface. get asks the provider for a data manager on every call and hands it to newInstance,
 * which calls the constructor. The constructor then makes the new iterator that data manager's
 * listener.
 */
package com.welranex.vinden.module.configuration.smart_credential.interactor;

import com.welranex.vinden.module.configuration.smart_credential.data.SmartCredentialDataManagerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SmartCredentialIterator_Factory implements Factory<SmartCredentialIterator> {
  private final Provider<SmartCredentialDataManagerInterface> dataManagerProvider;

  public SmartCredentialIterator_Factory(
      Provider<SmartCredentialDataManagerInterface> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SmartCredentialIterator get() {
    // A data manager shared between several iterators keeps only the last one as its listener,
    // since setListener replaces it.
    return newInstance(dataManagerProvider.get());
  }

  public static SmartCredentialIterator_Factory create(
      Provider<SmartCredentialDataManagerInterface> dataManagerProvider) {
    return new SmartCredentialIterator_Factory(dataManagerProvider);
  }

  public static SmartCredentialIterator newInstance(SmartCredentialDataManagerInterface dataManager) {
    return new SmartCredentialIterator(dataManager);
  }
}
