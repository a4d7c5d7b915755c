/*
 * Builds AddTrasportCardInterator objects for Dagger. Each instance holds a Provider of the data
 * manager and asks it for a value on every get(). The static create and newInstance helpers let
 * callers build the factory, or the interactor, directly. Whether get() hands over a new or a
 * shared data manager depends only on the Provider passed in.
 */
package com.welranex.vinden.module.home.add_trasport_card.interactor;

import com.welranex.vinden.module.home.add_trasport_card.data.AddTrasportCardDataManagerInterface;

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
    "cast",
    "deprecation"
})
public final class AddTrasportCardInterator_Factory implements Factory<AddTrasportCardInterator> {
  // Asked only inside get(), never at construction, so the factory itself resolves nothing up
  // front.
  private final Provider<AddTrasportCardDataManagerInterface> dataManagerProvider;

  public AddTrasportCardInterator_Factory(
      Provider<AddTrasportCardDataManagerInterface> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AddTrasportCardInterator get() {
    // The data manager is looked up at call time, so each get() uses whatever the Provider yields
    // at that moment.
    return newInstance(dataManagerProvider.get());
  }

  public static AddTrasportCardInterator_Factory create(
      Provider<AddTrasportCardDataManagerInterface> dataManagerProvider) {
    return new AddTrasportCardInterator_Factory(dataManagerProvider);
  }

  // Passes the given data manager straight to the interactor's constructor, without any null check
  // of its own.
  public static AddTrasportCardInterator newInstance(
      AddTrasportCardDataManagerInterface dataManager) {
    return new AddTrasportCardInterator(dataManager);
  }
}
