/*
 * Performs field injection for CityRoutesActivity. It holds providers for the presenter, the
 * preferences and the session manager. injectMembers asks each provider for a value and writes it
 * into the matching public field through the static helpers. Because the helpers assign the fields
 * directly, those fields have to stay public and non-final.
 */
package com.welranex.vinden.module.route.city_routes.view;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.module.route.city_routes.presenter.CityRoutesPresenterInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class CityRoutesActivity_MembersInjector implements MembersInjector<CityRoutesActivity> {
    private final Provider<CityRoutesPresenterInterface> presenterProvider;

    private final Provider<AppPreferences> prefProvider;

    private final Provider<SessionManager> sessionManagerProvider;

    public CityRoutesActivity_MembersInjector(
            Provider<CityRoutesPresenterInterface> presenterProvider,
            Provider<AppPreferences> prefProvider, Provider<SessionManager> sessionManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.prefProvider = prefProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static MembersInjector<CityRoutesActivity> create(
            Provider<CityRoutesPresenterInterface> presenterProvider,
            Provider<AppPreferences> prefProvider, Provider<SessionManager> sessionManagerProvider) {
        // create only wraps the providers; nothing is resolved until injectMembers runs.
        return new CityRoutesActivity_MembersInjector(presenterProvider, prefProvider, sessionManagerProvider);
    }

    @Override
    public void injectMembers(CityRoutesActivity instance) {
        // Fields are set in this order: presenter, preferences, session manager. Each provider is
        // queried once per injection.
        injectPresenter(instance, presenterProvider.get());
        injectPref(instance, prefProvider.get());
        injectSessionManager(instance, sessionManagerProvider.get());
    }

    /**
     * Names the activity field this helper fills.
     */
    @InjectedFieldSignature("com.welranex.vinden.module.route.city_routes.view.CityRoutesActivity.presenter")
    public static void injectPresenter(CityRoutesActivity instance,
                                       CityRoutesPresenterInterface presenter) {
        // Replaces any existing value without checks.
        instance.presenter = presenter;
    }

    @InjectedFieldSignature("com.welranex.vinden.module.route.city_routes.view.CityRoutesActivity.pref")
    public static void injectPref(CityRoutesActivity instance, AppPreferences pref) {
        instance.pref = pref;
    }

    @InjectedFieldSignature("com.welranex.vinden.module.route.city_routes.view.CityRoutesActivity.sessionManager")
    public static void injectSessionManager(CityRoutesActivity instance,
                                            SessionManager sessionManager) {
        instance.sessionManager = sessionManager;
    }
}
