/*
 * Supplies the app-configuration interactor to Dagger by calling the module's provideInteractor
 * with a data manager taken from a Provider. The data manager is fetched inside get(), not in the
 * constructor, so it is resolved each time an interactor is requested. The static create and
 * provideInteractor methods let callers build the factory or run the provision step directly.
 */
package com.welranex.vinden.module.configuration.app_configuration;

import com.welranex.vinden.module.configuration.app_configuration.data.AppConfigurationManagerInterface;
import com.welranex.vinden.module.configuration.app_configuration.interactor.AppConfigurationInteractorInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class AppConfigurationModule_ProvideInteractorFactory implements Factory<AppConfigurationInteractorInterface> {
  private final AppConfigurationModule module;

  private final Provider<AppConfigurationManagerInterface> dataManagerProvider;

  public AppConfigurationModule_ProvideInteractorFactory(AppConfigurationModule module,
      Provider<AppConfigurationManagerInterface> dataManagerProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AppConfigurationInteractorInterface get() {
    // One data manager is fetched per call and handed straight to the module; this factory holds
    // no result between calls.
    return provideInteractor(module, dataManagerProvider.get());
  }

  public static AppConfigurationModule_ProvideInteractorFactory create(AppConfigurationModule module,
      Provider<AppConfigurationManagerInterface> dataManagerProvider) {
    return new AppConfigurationModule_ProvideInteractorFactory(module, dataManagerProvider);
  }

  public static AppConfigurationInteractorInterface provideInteractor(
      AppConfigurationModule instance, AppConfigurationManagerInterface appConfigurationManagerInterface) {
    // A null return from the module method becomes a NullPointerException here instead of being
    // passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(appConfigurationManagerInterface));
  }
}
