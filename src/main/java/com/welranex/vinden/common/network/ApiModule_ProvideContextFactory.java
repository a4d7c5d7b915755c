/*
 * Turns the Application into the Context binding by delegating to
 * ApiModule.INSTANCE.provideContext and rejecting a null result. get resolves the Application on
 * each call, while provideContext serves callers that already hold one.
 */
package com.welranex.vinden.common.network;

import android.app.Application;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class ApiModule_ProvideContextFactory implements Factory<Context> {
  private final Provider<Application> applicationProvider;

  public ApiModule_ProvideContextFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext(applicationProvider.get());
  }

  public static ApiModule_ProvideContextFactory create(
      Provider<Application> applicationProvider) {
    return new ApiModule_ProvideContextFactory(applicationProvider);
  }

  public static Context provideContext(Application application) {
    // A null from the module method raises NullPointerException here, not later in code that uses
    // the context.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideContext(application));
  }
}
