/*
 * Dagger factory for AboutIterator: create() keeps a provider of the data manager interface, and
 * get() resolves that provider and hands the result to newInstance.
 */
package com.welranex.vinden.module.home.about.interactor;

import com.welranex.vinden.module.home.about.data.AboutDataManagerInterface;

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
public final class AboutIterator_Factory implements Factory<AboutIterator> {
  private final Provider<AboutDataManagerInterface> dataManagerProvider;

  public AboutIterator_Factory(Provider<AboutDataManagerInterface> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AboutIterator get() {
    // Resolves the provider on each call and always builds a fresh AboutIterator, so nothing is
    // cached here.
    return newInstance(dataManagerProvider.get());
  }

  public static AboutIterator_Factory create(
      Provider<AboutDataManagerInterface> dataManagerProvider) {
    return new AboutIterator_Factory(dataManagerProvider);
  }

  // Static entry that builds the interactor from a ready data manager, without going through a
  // provider.
  public static AboutIterator newInstance(AboutDataManagerInterface dataManager) {
    return new AboutIterator(dataManager);
  }
}
