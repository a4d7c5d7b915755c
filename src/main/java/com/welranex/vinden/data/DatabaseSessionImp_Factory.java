/*
 * Dagger factory that builds DatabaseSessionImp instances, taking a Context from the injected
 * provider on each get call; no scope is applied, so every get call returns a new instance.
 */
package com.welranex.vinden.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatabaseSessionImp_Factory implements Factory<DatabaseSessionImp> {
    private final Provider<Context> contextProvider;

    public DatabaseSessionImp_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public DatabaseSessionImp get() {
        // The provider is queried at call time rather than in the constructor, so the context is
        // resolved lazily.
        return newInstance(contextProvider.get());
    }

    public static DatabaseSessionImp_Factory create(Provider<Context> provider) {
        return new DatabaseSessionImp_Factory(provider);
    }

    public static DatabaseSessionImp newInstance(Context context) {
        return new DatabaseSessionImp(context);
    }
}
