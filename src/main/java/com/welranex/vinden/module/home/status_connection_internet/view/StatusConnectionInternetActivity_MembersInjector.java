/*
 * Fills the injected fields of StatusConnectionInternetActivity. The preferences and session
 * manager fields are set through BaseActivity_MembersInjector, and the presenter is set here. The
 * three providers are kept and are resolved again on each injectMembers call, so whether the same
 * instances come back depends on how each binding is scoped.
 */
package com.welranex.vinden.module.home.status_connection_internet.view;

import com.welranex.vinden.common.BaseActivity_MembersInjector;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.module.home.status_connection_internet.StatusConnectionInternetContract;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class StatusConnectionInternetActivity_MembersInjector implements MembersInjector<StatusConnectionInternetActivity> {
    private final Provider<AppPreferences> prefProvider;
    private final Provider<StatusConnectionInternetContract.Presenter> presenterProvider;
    private final Provider<SessionManager> sessionManagerProvider;

    /**
     * The arguments come in the order preferences, session manager, presenter, which differs from
     * the field order above. Callers must pass them in this order.
     */
    public StatusConnectionInternetActivity_MembersInjector(Provider<AppPreferences> provider, Provider<SessionManager> provider2, Provider<StatusConnectionInternetContract.Presenter> provider3) {
        this.prefProvider = provider;
        this.sessionManagerProvider = provider2;
        this.presenterProvider = provider3;
    }

    public static MembersInjector<StatusConnectionInternetActivity> create(Provider<AppPreferences> provider, Provider<SessionManager> provider2, Provider<StatusConnectionInternetContract.Presenter> provider3) {
        return new StatusConnectionInternetActivity_MembersInjector(provider, provider2, provider3);
    }

    /**
     * The annotation records the fully qualified name of the field that this method writes.
     */
    @InjectedFieldSignature("com.welranex.vinden.module.home.status_connection_internet.view.StatusConnectionInternetActivity.presenter")
    public static void injectPresenter(StatusConnectionInternetActivity statusConnectionInternetActivity, StatusConnectionInternetContract.Presenter presenter) {
        // The presenter field is assigned directly, with no null check.
        statusConnectionInternetActivity.presenter = presenter;
    }

    @Override
    public void injectMembers(StatusConnectionInternetActivity statusConnectionInternetActivity) {
        // The base fields are set before the presenter, and each provider's get() is called once
        // per injection.
        BaseActivity_MembersInjector.injectPref(statusConnectionInternetActivity, this.prefProvider.get());
        BaseActivity_MembersInjector.injectSessionManager(statusConnectionInternetActivity, this.sessionManagerProvider.get());
        injectPresenter(statusConnectionInternetActivity, this.presenterProvider.get());
    }
}
