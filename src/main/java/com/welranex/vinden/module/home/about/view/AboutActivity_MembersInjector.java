/*
 * Dagger members injector that fills AboutActivity's three public @Inject fields. It keeps one
 * provider per field; injectMembers resolves each one and writes it through a static setter, and
 * each setter can also be called on its own to set one field.
 */
package com.welranex.vinden.module.home.about.view;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.module.home.about.presenter.AboutPresenterInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
    // Providers are held rather than values, so every injectMembers call asks each one again and
    // may receive new objects.
    private final Provider<AboutPresenterInterface> presenterProvider;

    private final Provider<AppPreferences> prefProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    public AboutActivity_MembersInjector(
            Provider<AboutPresenterInterface> presenterProvider,
            Provider<AppPreferences> prefProvider,
            Provider<SessionManager> sessionManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.prefProvider = prefProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    // Returned as the MembersInjector interface, so callers depend only on injectMembers.
    public static MembersInjector<AboutActivity> create(
            Provider<AboutPresenterInterface> presenterProvider,
            Provider<AppPreferences> prefProvider,
            Provider<SessionManager> sessionManagerProvider) {
        return new AboutActivity_MembersInjector(
                presenterProvider,
                prefProvider,
                sessionManagerProvider);
    }

    @Override
    public void injectMembers(AboutActivity instance) {
        // Fields are set in the order presenter, pref, sessionManager, and each provider is called
        // exactly once per injection.
        injectPresenter(instance, presenterProvider.get());
        injectPref(instance, prefProvider.get());
        injectSessionManager(instance, sessionManagerProvider.get());
    }

    // Direct assignment needs the field to be non-private; making presenter private in
    // AboutActivity would break this setter.
    @InjectedFieldSignature("com.welranex.vinden.module.home.about.view.AboutActivity.presenter")
    public static void injectPresenter(AboutActivity instance,
            AboutPresenterInterface presenter) {
        instance.presenter = presenter;
    }

    @InjectedFieldSignature("com.welranex.vinden.module.home.about.view.AboutActivity.pref")
    public static void injectPref(AboutActivity instance, AppPreferences pref) {
        instance.pref = pref;
    }

    // Same direct write for sessionManager, which logoutAction uses to clear the session.
    @InjectedFieldSignature("com.welranex.vinden.module.home.about.view.AboutActivity.sessionManager")
    public static void injectSessionManager(AboutActivity instance, SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }
}
