/*
 * Builds the checker-list data manager from three dependencies: a route gateway, a database
 * session client and an Android Context. get() takes one value from each provider and passes all
 * three to the module's provideDataManager, whose result must be non-null. The constructor only
 * stores the providers and does not call them. Building the factory therefore creates none of the
 * dependencies until get() is called.
 */
package com.welranex.vinden.module.route.checker_list;

import android.content.Context;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.module.route.checker_list.data.ChekerManagerInterface;
import com.welranex.vinden.network.gateway.routes.IRouterGatewayImp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChekerModule_ProvideDataManagerFactory implements Factory<ChekerManagerInterface> {
    private final Provider<IRouterGatewayImp> iRouterGatewayImpProvider;

    private final Provider<DaoSessionClient> clientProvider;

    private final Provider<Context> contextProvider;

    public ChekerModule_ProvideDataManagerFactory(Provider<IRouterGatewayImp> iRouterGatewayImpProvider,
            Provider<DaoSessionClient> clientProvider, Provider<Context> contextProvider) {
        this.iRouterGatewayImpProvider = iRouterGatewayImpProvider;
        this.clientProvider = clientProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public ChekerManagerInterface get() {
        // Java evaluates arguments left to right, so the gateway provider is asked first, then the
        // client, then the Context. An exception from an earlier provider means the later ones are
        // never called.
        return provideDataManager(iRouterGatewayImpProvider.get(), clientProvider.get(), contextProvider.get());
    }

    public static ChekerModule_ProvideDataManagerFactory create(
            Provider<IRouterGatewayImp> iRouterGatewayImpProvider, Provider<DaoSessionClient> clientProvider, Provider<Context> contextProvider) {
        return new ChekerModule_ProvideDataManagerFactory(iRouterGatewayImpProvider, clientProvider, contextProvider);
    }

    public static ChekerManagerInterface provideDataManager(IRouterGatewayImp iRouterGatewayImp, DaoSessionClient client, Context context) {
        return Preconditions.checkNotNullFromProvides(ChekerModule.INSTANCE.provideDataManager(iRouterGatewayImp, client, context));
    }
}
