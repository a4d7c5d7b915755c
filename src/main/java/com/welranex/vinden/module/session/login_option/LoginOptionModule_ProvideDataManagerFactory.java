package com.welranex.vinden.module.session.login_option;

import android.content.Context;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.module.session.login_option.data.LoginOptionDataManagerInterface;
import com.welranex.vinden.network.gateway.accounts.IAccountGateway;
import com.welranex.vinden.network.gateway.userdata.IUserDataGateway;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The type Login option module provide data manager factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginOptionModule_ProvideDataManagerFactory implements Factory<LoginOptionDataManagerInterface> {
    private final LoginOptionModule module;

    /**
     * Each dependency is held as a Provider and resolved only when get() runs, so building the
     * factory creates none of them.
     */
    private final Provider<DaoSessionClient> clientProvider;

    private final Provider<IAccountGateway> accountGatewayProvider;

    private final Provider<IUserDataGateway> userDataGatewayProvider;

    private final Provider<Context> contextProvider;

    /**
     * Instantiates a new Login option module provide data manager factory.
     *
     * @param module                  the module
     * @param clientProvider          the client provider
     * @param accountGatewayProvider  the account gateway provider
     * @param userDataGatewayProvider the user data gateway provider
     * @param contextProvider         the context provider
     */
    public LoginOptionModule_ProvideDataManagerFactory(LoginOptionModule module,
                                                       Provider<DaoSessionClient> clientProvider,
                                                       Provider<IAccountGateway> accountGatewayProvider,
                                                       Provider<IUserDataGateway> userDataGatewayProvider,
                                                       Provider<Context> contextProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.accountGatewayProvider = accountGatewayProvider;
        this.userDataGatewayProvider = userDataGatewayProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Provide login option data manager interface.
     *
     * @param module             the module
     * @param client             the client
     * @param accountGateway     the account gateway
     * @param userDataGateway    the user data gateway
     * @param applicationContext the application context
     * @return the login option data manager interface
     */
    public static LoginOptionDataManagerInterface provideDataManager(LoginOptionModule module,
                                                                     DaoSessionClient client,
                                                                     IAccountGateway accountGateway,
                                                                     IUserDataGateway userDataGateway,
                                                                     Context applicationContext) {
        // This is static so a component can call it directly with arguments it has already
        // resolved. It throws NullPointerException if the module returns null, so callers never
        // receive a null data manager.
        return Preconditions.checkNotNullFromProvides(module.provideDataManager(
                        client, accountGateway, userDataGateway, applicationContext));
    }

    /**
     * Create login option module provide data manager factory.
     *
     * @param module                  the module
     * @param clientProvider          the client provider
     * @param accountGatewayProvider  the account gateway provider
     * @param userDataGatewayProvider the user data gateway provider
     * @param contextProvider         the context provider
     * @return the login option module provide data manager factory
     */
    public static LoginOptionModule_ProvideDataManagerFactory create(
            LoginOptionModule module, Provider<DaoSessionClient> clientProvider,
            Provider<IAccountGateway> accountGatewayProvider,
            Provider<IUserDataGateway> userDataGatewayProvider,
            Provider<Context> contextProvider) {
        // Equivalent to the constructor. Generated components use this entry point.
        return new LoginOptionModule_ProvideDataManagerFactory(
                module, clientProvider, accountGatewayProvider, userDataGatewayProvider, contextProvider);
    }

    /**
     * Unscoped. Each call resolves all four providers in argument order and builds a new data
     * manager, which calls client.session() again.
     */
    @Override
    public LoginOptionDataManagerInterface get() {
        return provideDataManager(module, clientProvider.get(), accountGatewayProvider.get(),
                userDataGatewayProvider.get(), contextProvider.get());
    }
}
