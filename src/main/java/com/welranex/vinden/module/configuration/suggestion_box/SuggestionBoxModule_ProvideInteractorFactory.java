/*
 * Supplies the suggestion box interactor by resolving a data manager from dataManagerProvider and
 * passing it to SuggestionBoxModule.provideInteractor, which wraps it in a new
 * SuggestionBoxIterator. get consults the provider on every call, and the module method constructs
 * a fresh interactor each time, so two get calls return two distinct interactors.
 */
package com.welranex.vinden.module.configuration.suggestion_box;

import com.welranex.vinden.module.configuration.suggestion_box.data.SuggestionBoxDataManagerInterface;
import com.welranex.vinden.module.configuration.suggestion_box.interactor.SuggestionBoxInteractorInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuggestionBoxModule_ProvideInteractorFactory implements Factory<SuggestionBoxInteractorInterface> {
  private final SuggestionBoxModule module;

  private final Provider<SuggestionBoxDataManagerInterface> dataManagerProvider;

  public SuggestionBoxModule_ProvideInteractorFactory(SuggestionBoxModule module,
      Provider<SuggestionBoxDataManagerInterface> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SuggestionBoxInteractorInterface get() {
    return provideInteractor(module, dataManagerProvider.get());
  }

  public static SuggestionBoxModule_ProvideInteractorFactory create(SuggestionBoxModule module,
      Provider<SuggestionBoxDataManagerInterface> dataManagerProvider) {
    return new SuggestionBoxModule_ProvideInteractorFactory(module, dataManagerProvider);
  }

  public static SuggestionBoxInteractorInterface provideInteractor(SuggestionBoxModule instance,
      SuggestionBoxDataManagerInterface sbdmi) {
    // A null result from provideInteractor becomes a NullPointerException rather than reaching the
    // caller; a non-null interactor is returned as is.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(sbdmi));
  }
}
