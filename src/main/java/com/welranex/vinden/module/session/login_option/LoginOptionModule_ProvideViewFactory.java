package com.welranex.vinden.module.session.login_option;

import com.welranex.vinden.module.session.login_option.view.LoginOptionActivity;
import com.welranex.vinden.module.session.login_option.view.LoginOptionViewInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The type Login option module provide view factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginOptionModule_ProvideViewFactory implements Factory<LoginOptionViewInterface> {
    private final LoginOptionModule module;

    /**
     * Resolved on each get() call. The view returned is this activity object itself.
     */
    private final Provider<LoginOptionActivity> activityProvider;

    /**
     * Instantiates a new Login option module provide view factory.
     *
     * @param module           the module
     * @param activityProvider the activity provider
     */
    public LoginOptionModule_ProvideViewFactory(LoginOptionModule module,
                                                Provider<LoginOptionActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    /**
     * Provide login view.
     *
     * @param module   the module
     * @param activity the activity
     * @return the login view
     */
    public static LoginOptionViewInterface provideView(LoginOptionModule module, LoginOptionActivity activity) {
        // The result is the activity instance unchanged, not a wrapper. It throws
        // NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(module.provideView(activity));
    }

    /**
     * Create login option module provide view factory.
     *
     * @param module           the module
     * @param activityProvider the activity provider
     * @return the login option module provide view factory
     */
    public static LoginOptionModule_ProvideViewFactory create(LoginOptionModule module,
                                                              Provider<LoginOptionActivity> activityProvider) {
        return new LoginOptionModule_ProvideViewFactory(module, activityProvider);
    }

    /**
     * No caching here. Repeated calls return whatever activity the provider yields.
     */
    @Override
    public LoginOptionViewInterface get() {
        return provideView(module, activityProvider.get());
    }
}
