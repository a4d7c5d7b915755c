/*
 * Supplies AditionalDataRegisterInteractor instances from a single provider of the data-manager
 * interface; get() resolves that provider and passes the result to newInstance(), which calls the
 * constructor directly.
 */
package com.welranex.vinden.module.session.aditional_data_register.interactor;

import com.welranex.vinden.module.session.aditional_data_register.data.AditionalDataRegisterDataManagerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AditionalDataRegisterInteractor_Factory implements Factory<AditionalDataRegisterInteractor> {
  /**
   * Typed on the interface rather than a concrete manager, so the interactor receives whatever
   * implementation the graph binds to AditionalDataRegisterDataManagerInterface.
   */
  private final Provider<AditionalDataRegisterDataManagerInterface> dataManagerProvider;

  public AditionalDataRegisterInteractor_Factory(
      Provider<AditionalDataRegisterDataManagerInterface> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AditionalDataRegisterInteractor get() {
    // A new interactor is built on every call; nothing is cached here.
    return newInstance(dataManagerProvider.get());
  }

  public static AditionalDataRegisterInteractor_Factory create(
      Provider<AditionalDataRegisterDataManagerInterface> dataManagerProvider) {
    return new AditionalDataRegisterInteractor_Factory(dataManagerProvider);
  }

  public static AditionalDataRegisterInteractor newInstance(
      AditionalDataRegisterDataManagerInterface dataManager) {
    return new AditionalDataRegisterInteractor(dataManager);
  }
}
