/*
 * Supplies DetailTrasportCardInterator objects to Dagger, each built around a
 * DetailTrasportCardDataManagerInterface taken from a single provider. get() resolves the data
 * manager and hands it to newInstance, which runs the constructor.
 */
package com.welranex.vinden.module.home.detail_trasport_card.interactor;

import com.welranex.vinden.module.home.detail_trasport_card.data.DetailTrasportCardDataManagerInterface;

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
public final class DetailTrasportCardInterator_Factory implements Factory<DetailTrasportCardInterator> {
  private final Provider<DetailTrasportCardDataManagerInterface> dataManagerProvider;

  public DetailTrasportCardInterator_Factory(
      Provider<DetailTrasportCardDataManagerInterface> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DetailTrasportCardInterator get() {
    // A fresh interactor is built on every call; only the data manager's provider decides whether
    // that dependency is shared between them.
    return newInstance(dataManagerProvider.get());
  }

  // create() stores the provider without calling it, so nothing is resolved until get() runs.
  public static DetailTrasportCardInterator_Factory create(
      Provider<DetailTrasportCardDataManagerInterface> dataManagerProvider) {
    return new DetailTrasportCardInterator_Factory(dataManagerProvider);
  }

  public static DetailTrasportCardInterator newInstance(
      DetailTrasportCardDataManagerInterface dataManagerInterface) {
    return new DetailTrasportCardInterator(dataManagerInterface);
  }
}
