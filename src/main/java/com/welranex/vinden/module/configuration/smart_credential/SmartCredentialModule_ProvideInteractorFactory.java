/*
 * Dagger factory for the smart-credential interactor. Each get() resolves a data manager from its
 * provider and hands it to SmartCredentialModule.provideInteractor, which wraps it in a new
 * SmartCredentialIterator. The static methods let callers build the factory, or run the binding,
 * with a data manager they already hold.
 */
package com.welranex.vinden.module.configuration.smart_credential;

import com.welranex.vinden.module.configuration.smart_credential.data.SmartCredentialDataManagerInterface;
import com.welranex.vinden.module.configuration.smart_credential.interactor.SmartCredentialInteractorInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class SmartCredentialModule_ProvideInteractorFactory implements Factory<SmartCredentialInteractorInterface> {
  private final SmartCredentialModule module;

  /**
   * Read once per get() rather than at construction, so building this factory does not yet create
   * a data manager.
   */
  private final Provider<SmartCredentialDataManagerInterface> dataManagerProvider;

  public SmartCredentialModule_ProvideInteractorFactory(SmartCredentialModule module,
      Provider<SmartCredentialDataManagerInterface> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SmartCredentialInteractorInterface get() {
    return provideInteractor(module, dataManagerProvider.get());
  }

  public static SmartCredentialModule_ProvideInteractorFactory create(SmartCredentialModule module,
      Provider<SmartCredentialDataManagerInterface> dataManagerProvider) {
    return new SmartCredentialModule_ProvideInteractorFactory(module, dataManagerProvider);
  }

  public static SmartCredentialInteractorInterface provideInteractor(SmartCredentialModule instance,
      SmartCredentialDataManagerInterface smartCredentialDataManagerInterface) {
    // A null result from the module is rejected with a NullPointerException before it reaches any
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(smartCredentialDataManagerInterface));
  }
}
