/*
 * Builds AppPreferences by taking a DataStorageWrapper from its provider and passing it to the
 * module's provideAppPref. The constructor or create() stores the module and provider, and get()
 * resolves the dependency and calls the static provideAppPref. Callers that already hold a wrapper
 * can call that static method directly.
 */
package com.welranex.vinden.application;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.common.preferences.DataStorageWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class AppModule_ProvideAppPrefFactory implements Factory<AppPreferences> {
  private final AppModule module;

  private final Provider<DataStorageWrapper> localStorageProvider;

  public AppModule_ProvideAppPrefFactory(AppModule module,
      Provider<DataStorageWrapper> localStorageProvider) {
    this.module = module;
    this.localStorageProvider = localStorageProvider;
  }

  @Override
  public AppPreferences get() {
    // Each call asks the provider again and builds a new object, so any sharing of one instance
    // has to be done by whatever holds this factory.
    return provideAppPref(module, localStorageProvider.get());
  }

  public static AppModule_ProvideAppPrefFactory create(AppModule module,
      Provider<DataStorageWrapper> localStorageProvider) {
    return new AppModule_ProvideAppPrefFactory(module, localStorageProvider);
  }

  public static AppPreferences provideAppPref(AppModule instance,
      DataStorageWrapper localStorage) {
    // A null from the module throws NullPointerException here instead of reaching the classes that
    // receive it.
    return Preconditions.checkNotNullFromProvides(instance.provideAppPref(localStorage));
  }
}
