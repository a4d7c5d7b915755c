package com.welranex.vinden.module.session.login_option;

import com.welranex.vinden.module.session.login_option.router.LoginOptionNavigationInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The type Login option module provide router factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginOptionModule_ProvideRouterFactory implements Factory<LoginOptionNavigationInterface> {
    /**
     * There are no Provider fields because the router has no dependencies, only the module
     * instance.
     */
    private final LoginOptionModule module;

    /**
     * Instantiates a new Login option module provide router factory.
     *
     * @param module the module
     */
    public LoginOptionModule_ProvideRouterFactory(LoginOptionModule module) {
        this.module = module;
    }

    /**
     * Provide login option navigation interface.
     *
     * @param module the module
     * @return the login option navigation interface
     */
    public static LoginOptionNavigationInterface provideRouter(LoginOptionModule module) {
        // Throws NullPointerException if provideRouter returns null.
        return Preconditions.checkNotNullFromProvides(module.provideRouter());
    }

    /**
     * Create login option module provide router factory.
     *
     * @param module the module
     * @return the login option module provide router factory
     */
    public static LoginOptionModule_ProvideRouterFactory create(LoginOptionModule module) {
        return new LoginOptionModule_ProvideRouterFactory(module);
    }

    /**
     * Each call returns a new LoginOptionNavigation, since the module creates one per call.
     */
    @Override
    public LoginOptionNavigationInterface get() {
        return provideRouter(module);
    }
}
