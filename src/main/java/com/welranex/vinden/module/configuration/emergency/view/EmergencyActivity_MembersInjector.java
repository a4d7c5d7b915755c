/*
 * Assigns EmergencyActivity's three injected fields from providers. injectMembers resolves and
 * sets the presenter first, then the preferences, then the session manager. The static inject
 * methods write each field directly, which is why those fields cannot be private. Code that
 * already holds a value can also call them one at a time.
 */
package com.welranex.vinden.module.configuration.emergency.view;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.module.configuration.emergency.presenter.EmergencyPresenterInterface;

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
public final class EmergencyActivity_MembersInjector implements MembersInjector<EmergencyActivity> {
  private final Provider<EmergencyPresenterInterface> presenterProvider;

  private final Provider<AppPreferences> prefProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public EmergencyActivity_MembersInjector(
      Provider<EmergencyPresenterInterface> presenterProvider, Provider<AppPreferences> prefProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.prefProvider = prefProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<EmergencyActivity> create(
      Provider<EmergencyPresenterInterface> presenterProvider, Provider<AppPreferences> prefProvider,
      Provider<SessionManager> sessionManagerProvider) {
    // Interchangeable with the constructor; create only wraps that call.
    return new EmergencyActivity_MembersInjector(presenterProvider, prefProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(EmergencyActivity instance) {
    // Each provider is asked once per injection, so calling injectMembers again overwrites all
    // three fields with whatever the providers return at that time.
    injectPresenter(instance, presenterProvider.get());
    injectPref(instance, prefProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  // The annotation records, by its fully qualified name, the field this method writes.
  @InjectedFieldSignature("com.welranex.vinden.module.configuration.emergency.view.EmergencyActivity.presenter")
  public static void injectPresenter(EmergencyActivity instance,
      EmergencyPresenterInterface presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.welranex.vinden.module.configuration.emergency.view.EmergencyActivity.pref")
  public static void injectPref(EmergencyActivity instance, AppPreferences pref) {
    instance.pref = pref;
  }

  @InjectedFieldSignature("com.welranex.vinden.module.configuration.emergency.view.EmergencyActivity.sessionManager")
  public static void injectSessionManager(EmergencyActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
