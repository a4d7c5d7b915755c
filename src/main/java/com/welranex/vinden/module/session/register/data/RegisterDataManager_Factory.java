/*
 * Builds RegisterDataManager instances for the injection graph from providers of IAccountGateway,
 * DaoSession and Context. create wraps the three providers. Each get() pulls one value from every
 * provider and passes them, in constructor order, to newInstance, which calls the @Inject
 * constructor directly.
 */
package com.welranex.vinden.module.session.register.data;

import android.content.Context;

import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.network.gateway.accounts.IAccountGateway;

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
public final class RegisterDataManager_Factory implements Factory<RegisterDataManager> {

    private final Provider<IAccountGateway> accountGatewayProvider;
    private final Provider<DaoSession> daoSessionProvider;
    private final Provider<Context> contextProvider;

    public RegisterDataManager_Factory(Provider<IAccountGateway> accountGatewayProvider,
                                       Provider<DaoSession> daoSessionProvider,
                                       Provider<Context> contextProvider) {
        this.accountGatewayProvider = accountGatewayProvider;
        this.daoSessionProvider = daoSessionProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public RegisterDataManager get() {
        // A new RegisterDataManager is built on every call; this class does no caching, so any
        // reuse must come from outside it.
        return newInstance(accountGatewayProvider.get(), daoSessionProvider.get(), contextProvider.get());
    }

    public static RegisterDataManager_Factory create(
            Provider<IAccountGateway> accountGatewayProvider,
            Provider<DaoSession> daoSessionProvider,
            Provider<Context> contextProvider
    ) {
        return new RegisterDataManager_Factory(accountGatewayProvider, daoSessionProvider, contextProvider);
    }

    public static RegisterDataManager newInstance(IAccountGateway accountGateway, DaoSession daoSession, Context context) {
        // Unlike the module factories, this method applies no null check, since a constructor call
        // cannot yield null.
        return new RegisterDataManager(accountGateway, daoSession, context);
    }
}
