/*
 * Supplies StringResourceProvider by handing the application Context to the module's
 * provideStringResource. get() resolves the Context on each call and delegates to the static
 * method, which checks the result for null.
 */
package com.welranex.vinden.application;

import android.content.Context;

import com.welranex.vinden.common.providers.StringResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class AppModule_ProvideStringResourceFactory implements Factory<StringResourceProvider> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideStringResourceFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StringResourceProvider get() {
    // The factory keeps nothing between calls, so whether callers share one instance depends on
    // whatever holds this factory.
    return provideStringResource(module, contextProvider.get());
  }

  public static AppModule_ProvideStringResourceFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideStringResourceFactory(module, contextProvider);
  }

  public static StringResourceProvider provideStringResource(AppModule instance, Context context) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideStringResource(context));
  }
}
