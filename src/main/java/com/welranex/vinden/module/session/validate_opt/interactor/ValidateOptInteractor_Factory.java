/*
 * Builds ValidateOptInteractor objects for Dagger: get() asks the stored provider for a data
 * manager and passes it to newInstance, which calls the interactor constructor, so each get() call
 * yields a new interactor. create() and the public constructor only capture the provider, and
 * newInstance can be called directly when a data manager is already at hand.
 */
package com.welranex.vinden.module.session.validate_opt.interactor;

import com.welranex.vinden.module.session.validate_opt.data.ValidateOptDataManagerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ValidateOptInteractor_Factory implements Factory<ValidateOptInteractor> {
  private final Provider<ValidateOptDataManagerInterface> dataManagerProvider;

  public ValidateOptInteractor_Factory(
      Provider<ValidateOptDataManagerInterface> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ValidateOptInteractor get() {
    return newInstance(dataManagerProvider.get());
  }

  public static ValidateOptInteractor_Factory create(
      Provider<ValidateOptDataManagerInterface> dataManagerProvider) {
    return new ValidateOptInteractor_Factory(dataManagerProvider);
  }

  public static ValidateOptInteractor newInstance(
      ValidateOptDataManagerInterface dataManagerInterface) {
    return new ValidateOptInteractor(dataManagerInterface);
  }
}
