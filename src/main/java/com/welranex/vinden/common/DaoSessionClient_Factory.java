/*
 * Builds a DaoSessionClient from a Context, and the QualifierMetadata marks that context with the
 * application context qualifier. get resolves the context and calls new on each call, so every
 * call yields a separate client. newInstance builds one from a context the caller already holds.
 */
package com.welranex.vinden.common;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class DaoSessionClient_Factory implements Factory<DaoSessionClient> {
  private final Provider<Context> contextProvider;

  public DaoSessionClient_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DaoSessionClient get() {
    return newInstance(contextProvider.get());
  }

  public static DaoSessionClient_Factory create(Provider<Context> contextProvider) {
    return new DaoSessionClient_Factory(contextProvider);
  }

  public static DaoSessionClient newInstance(Context context) {
    return new DaoSessionClient(context);
  }
}
