/*
 * Builds the interactor for the transport card list by taking a data manager from a Provider and
 * passing it to the interactor's constructor. get() asks the provider each time it runs, while
 * create() and newInstance() let callers wire it with either a provider or a data manager they
 * already hold.
 */
package com.welranex.vinden.module.home.transport_card_list.interactor;

import com.welranex.vinden.module.home.transport_card_list.data.TrasportCardDataManagerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class TrasportCardInterator_Factory implements Factory<TrasportCardInterator> {
  /**
   * Held as a Provider rather than an instance, so the data manager is fetched only when get() is
   * called.
   */
  private final Provider<TrasportCardDataManagerInterface> dataManagerProvider;

  public TrasportCardInterator_Factory(
      Provider<TrasportCardDataManagerInterface> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TrasportCardInterator get() {
    return newInstance(dataManagerProvider.get());
  }

  public static TrasportCardInterator_Factory create(
      Provider<TrasportCardDataManagerInterface> dataManagerProvider) {
    return new TrasportCardInterator_Factory(dataManagerProvider);
  }

  public static TrasportCardInterator newInstance(
      TrasportCardDataManagerInterface dataManager) {
    return new TrasportCardInterator(dataManager);
  }
}
