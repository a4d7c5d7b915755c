/*
 * Produces the StorageService by giving the module's secureStorageManager the application Context
 * and a NativeKeysHelper. StorageService is the input type of both the local storage wrapper
 * factory and the session manager factory here. Their build order is therefore NativeKeysHelper,
 * then storage, then those consumers.
 */
package com.welranex.vinden.application;

import android.content.Context;

import com.welranex.vinden.helper.NativeKeysHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import storage.StorageService;

@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class AppModule_SecureStorageManagerFactory implements Factory<StorageService> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NativeKeysHelper> nativeKeysHelperProvider;

  public AppModule_SecureStorageManagerFactory(AppModule module,
      Provider<Context> contextProvider, Provider<NativeKeysHelper> nativeKeysHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.nativeKeysHelperProvider = nativeKeysHelperProvider;
  }

  @Override
  public StorageService get() {
    // Context is fetched before the keys helper, and both providers are queried on every get().
    return secureStorageManager(module, contextProvider.get(), nativeKeysHelperProvider.get());
  }

  public static AppModule_SecureStorageManagerFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<NativeKeysHelper> nativeKeysHelperProvider) {
    return new AppModule_SecureStorageManagerFactory(module, contextProvider, nativeKeysHelperProvider);
  }

  public static StorageService secureStorageManager(AppModule instance, Context context,
      NativeKeysHelper nativeKeysHelper) {
    // A null storage service from the module triggers a NullPointerException before any consumer
    // receives it.
    return Preconditions.checkNotNullFromProvides(instance.secureStorageManager(context, nativeKeysHelper));
  }
}
