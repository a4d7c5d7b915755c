/*
 * Creates AppConfigurationIterator instances for Dagger from a data-manager provider. get()
 * resolves the manager and hands it to newInstance, whose constructor call also registers the new
 * interactor as that manager's listener.
 */
package com.welranex.vinden.module.configuration.app_configuration.interactor;

import com.welranex.vinden.module.configuration.app_configuration.data.AppConfigurationManagerInterface;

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
public final class AppConfigurationIterator_Factory implements Factory<AppConfigurationIterator> {
  private final Provider<AppConfigurationManagerInterface> dataManagerProvider;

  public AppConfigurationIterator_Factory(
      Provider<AppConfigurationManagerInterface> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AppConfigurationIterator get() {
    // When the provider returns the same AppConfigurationDataManager each time, every interactor
    // built here replaces the previous one as that manager's only listener.
    return newInstance(dataManagerProvider.get());
  }

  public static AppConfigurationIterator_Factory create(
      Provider<AppConfigurationManagerInterface> dataManagerProvider) {
    return new AppConfigurationIterator_Factory(dataManagerProvider);
  }

  public static AppConfigurationIterator newInstance(
      AppConfigurationManagerInterface appConfigurationManagerInterface) {
    return new AppConfigurationIterator(appConfigurationManagerInterface);
  }
}
