package com.welranex.vinden.module.session.login_option;

import android.app.Activity;

import com.welranex.vinden.module.session.login_option.view.LoginOptionActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The type Login option module provide activity factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginOptionModule_ProvideActivityFactory implements Factory<LoginOptionActivity> {
    /**
     * Held so the static method can call the module's instance method.
     */
    private final LoginOptionModule module;

    /**
     * Kept as a Provider so the activity is looked up on each get() call rather than at
     * construction.
     */
    private final Provider<Activity> activityProvider;

    /**
     * Instantiates a new Login option module provide activity factory.
     *
     * @param module           the module
     * @param activityProvider the activity provider
     */
    public LoginOptionModule_ProvideActivityFactory(LoginOptionModule module,
                                                    Provider<Activity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    /**
     * Provide login option activity.
     *
     * @param module   the module
     * @param activity the activity
     * @return the login option activity
     */
    public static LoginOptionActivity provideActivity(LoginOptionModule module, Activity activity) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null. A wrong
        // activity type fails earlier, inside provideActivity, with ClassCastException.
        return Preconditions.checkNotNullFromProvides(module.provideActivity(activity));
    }

    /**
     * Create login option module provide activity factory.
     *
     * @param module           the module
     * @param activityProvider the activity provider
     * @return the login option module provide activity factory
     */
    public static LoginOptionModule_ProvideActivityFactory create(LoginOptionModule module,
                                                                  Provider<Activity> activityProvider) {
        return new LoginOptionModule_ProvideActivityFactory(module, activityProvider);
    }

    /**
     * Nothing is cached, so each call invokes the module again.
     */
    @Override
    public LoginOptionActivity get() {
        return provideActivity(module, activityProvider.get());
    }
}
