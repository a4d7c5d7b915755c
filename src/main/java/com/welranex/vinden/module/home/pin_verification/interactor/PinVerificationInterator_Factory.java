/*
 * Builds PinVerificationInterator objects. Each get() call pulls a
 * PinVerificationDataManagerInterface from its provider and passes it to newInstance, which
 * constructs a new interactor every time. The static create method wraps the provider for the
 * dependency graph.
 */
package com.welranex.vinden.module.home.pin_verification.interactor;

import com.welranex.vinden.module.home.pin_verification.data.PinVerificationDataManagerInterface;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PinVerificationInterator_Factory implements Factory<PinVerificationInterator> {
  private final Provider<PinVerificationDataManagerInterface> dataManagerProvider;

  public PinVerificationInterator_Factory(
      Provider<PinVerificationDataManagerInterface> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PinVerificationInterator get() {
    // The interactor depends only on the interface type. Whatever binding supplies
    // PinVerificationDataManagerInterface, such as PinVerificationDataManager, decides which data
    // manager it receives.
    return newInstance(dataManagerProvider.get());
  }

  public static PinVerificationInterator_Factory create(
      Provider<PinVerificationDataManagerInterface> dataManagerProvider) {
    return new PinVerificationInterator_Factory(dataManagerProvider);
  }

  public static PinVerificationInterator newInstance(
      PinVerificationDataManagerInterface dataManager) {
    return new PinVerificationInterator(dataManager);
  }
}
