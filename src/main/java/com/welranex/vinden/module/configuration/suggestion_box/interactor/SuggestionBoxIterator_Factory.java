/*
 * Supplies SuggestionBoxIterator instances for dependency injection from a provider of the data
 * manager interface. Each get() fetches a data manager from the provider and constructs a new
 * iterator, whose constructor then registers that iterator as the manager's listener.
 */
package com.welranex.vinden.module.configuration.suggestion_box.interactor;

import com.welranex.vinden.module.configuration.suggestion_box.data.SuggestionBoxDataManagerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuggestionBoxIterator_Factory implements Factory<SuggestionBoxIterator> {
  private final Provider<SuggestionBoxDataManagerInterface> dataManagerProvider;

  public SuggestionBoxIterator_Factory(
      Provider<SuggestionBoxDataManagerInterface> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SuggestionBoxIterator get() {
    return newInstance(dataManagerProvider.get());
  }

  public static SuggestionBoxIterator_Factory create(
      Provider<SuggestionBoxDataManagerInterface> dataManagerProvider) {
    return new SuggestionBoxIterator_Factory(dataManagerProvider);
  }

  public static SuggestionBoxIterator newInstance(SuggestionBoxDataManagerInterface dataManager) {
    // get() uses this direct construction path, and the listener registration happens inside the
    // constructor, not here.
    return new SuggestionBoxIterator(dataManager);
  }
}
