/*
 * Supplies NativeKeysHelper from the module with no inputs. The helper is itself an input of
 * AppModule_SecureStorageManagerFactory, which puts it at the start of the storage chain in this
 * package.
 */
package com.welranex.vinden.application;

import com.welranex.vinden.helper.NativeKeysHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class AppModule_ProvideNativeKeysHelperFactory implements Factory<NativeKeysHelper> {
  private final AppModule module;

  public AppModule_ProvideNativeKeysHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NativeKeysHelper get() {
    // Each get() calls the module again, and no instance is kept here.
    return provideNativeKeysHelper(module);
  }

  public static AppModule_ProvideNativeKeysHelperFactory create(AppModule module) {
    return new AppModule_ProvideNativeKeysHelperFactory(module);
  }

  public static NativeKeysHelper provideNativeKeysHelper(AppModule instance) {
    // A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNativeKeysHelper());
  }
}
