package com.welranex.vinden.module.session.login_option;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.module.session.login_option.data.LoginOptionDataManagerInterface;
import com.welranex.vinden.module.session.login_option.interactor.LoginOptionInteractorInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The type Login option module provide interactor factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginOptionModule_ProvideInteractorFactory implements Factory<LoginOptionInteractorInterface> {
    private final LoginOptionModule module;

    /**
     * Providers are stored rather than values, so nothing is resolved until get() runs.
     */
    private final Provider<AppPreferences> prefProvider;

    private final Provider<LoginOptionDataManagerInterface> dataManagerProvider;

    /**
     * Instantiates a new Login option module provide interactor factory.
     *
     * @param module             the module
     * @param prefProvider       the pref provider
     * @param dataManagerProvider the data manager provider
     */
    public LoginOptionModule_ProvideInteractorFactory(LoginOptionModule module,
                                                      Provider<AppPreferences> prefProvider,
                                                      Provider<LoginOptionDataManagerInterface> dataManagerProvider) {
        this.module = module;
        this.prefProvider = prefProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    /**
     * Provide login option interactor interface.
     *
     * @param module             the module
     * @param pref               the pref
     * @param dataManager        the data manager
     * @return the login option interactor interface
     */
    public static LoginOptionInteractorInterface provideInteractor(LoginOptionModule module, AppPreferences pref,
                                                                   LoginOptionDataManagerInterface dataManager) {
        // Throws NullPointerException if provideInteractor returns null.
        return Preconditions.checkNotNullFromProvides(module.provideInteractor(pref, dataManager));
    }

    /**
     * Create login option module provide interactor factory.
     *
     * @param module             the module
     * @param prefProvider       the pref provider
     * @param dataManagerProvider the data manager provider
     * @return the login option module provide interactor factory
     */
    public static LoginOptionModule_ProvideInteractorFactory create(LoginOptionModule module,
                                                                    Provider<AppPreferences> prefProvider,
                                                                    Provider<LoginOptionDataManagerInterface> dataManagerProvider) {
        return new LoginOptionModule_ProvideInteractorFactory(module, prefProvider, dataManagerProvider);
    }

    /**
     * Preferences are resolved before the data manager, following argument order. Each call yields
     * a new interactor.
     */
    @Override
    public LoginOptionInteractorInterface get() {
        return provideInteractor(module, prefProvider.get(), dataManagerProvider.get());
    }
}
