/*
 * Dagger factory that creates a StringResourceProviderImp from an Android Context, resolved
 * through its provider on every get call rather than once at construction.
 */
package com.welranex.vinden.common.providers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StringResourceProviderImp_Factory implements Factory<StringResourceProviderImp> {
  private final Provider<Context> contextProvider;

  public StringResourceProviderImp_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StringResourceProviderImp get() {
    // Which Context arrives is decided by the component's binding, not here; each call builds a
    // new provider object.
    return newInstance(contextProvider.get());
  }

  public static StringResourceProviderImp_Factory create(Provider<Context> contextProvider) {
    return new StringResourceProviderImp_Factory(contextProvider);
  }

  public static StringResourceProviderImp newInstance(Context context) {
    return new StringResourceProviderImp(context);
  }
}
