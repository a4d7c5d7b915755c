/*
 * Creates a ChekerDataManager directly through its constructor, with no module method in between,
 * from a route gateway, a DaoSession and a Context taken from their providers. Unlike the module's
 * data-manager factory, which receives a DaoSessionClient, this one is given the DaoSession
 * itself. No null check is applied, since the result comes from new and cannot be null.
 */
package com.welranex.vinden.module.route.checker_list.data;

import android.content.Context;

import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.network.gateway.routes.IRouterGatewayImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ChekerDataManager_Factory implements Factory<ChekerDataManager> {
    private final Provider<IRouterGatewayImp> iRouterGatewayImpProvider;

    private final Provider<DaoSession> daoSessionProvider;

    private final Provider<Context> contextProvider;

    public ChekerDataManager_Factory(Provider<IRouterGatewayImp> iRouterGatewayImpProvider,
            Provider<DaoSession> daoSessionProvider, Provider<Context> contextProvider) {
        this.iRouterGatewayImpProvider = iRouterGatewayImpProvider;
        this.daoSessionProvider = daoSessionProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public ChekerDataManager get() {
        // Each call asks every provider again and returns a new ChekerDataManager; the factory
        // keeps none of them.
        return newInstance(iRouterGatewayImpProvider.get(), daoSessionProvider.get(), contextProvider.get());
    }

    public static ChekerDataManager_Factory create(Provider<IRouterGatewayImp> iRouterGatewayImpProvider, Provider<DaoSession> daoSessionProvider, Provider<Context> contextProvider) {
        return new ChekerDataManager_Factory(iRouterGatewayImpProvider, daoSessionProvider, contextProvider);
    }

    public static ChekerDataManager newInstance(IRouterGatewayImp iRouterGatewayImp, DaoSession daoSession, Context context) {
        return new ChekerDataManager(iRouterGatewayImp, daoSession, context);
    }
}
