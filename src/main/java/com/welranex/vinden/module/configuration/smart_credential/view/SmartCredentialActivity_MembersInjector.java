/*
 * Assigns SmartCredentialActivity's three public @Inject fields: presenter, pref and
 * sessionManager. The constructor and the static factory only store the three providers.
 * injectMembers then takes one instance from each provider and assigns the fields in order, first
 * the presenter, then the preferences, then the session manager. Each static inject method sets
 * exactly one field, so a single field can also be assigned without going through the providers.
 */
package com.welranex.vinden.module.configuration.smart_credential.view;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.module.configuration.smart_credential.presenter.SmartCredentialPresenterInterface;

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
public final class SmartCredentialActivity_MembersInjector implements MembersInjector<SmartCredentialActivity> {
  private final Provider<SmartCredentialPresenterInterface> presenterProvider;

  private final Provider<AppPreferences> prefProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public SmartCredentialActivity_MembersInjector(
      Provider<SmartCredentialPresenterInterface> presenterProvider,
      Provider<AppPreferences> prefProvider, Provider<SessionManager> sessionManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.prefProvider = prefProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<SmartCredentialActivity> create(
      Provider<SmartCredentialPresenterInterface> presenterProvider,
      Provider<AppPreferences> prefProvider, Provider<SessionManager> sessionManagerProvider) {
    return new SmartCredentialActivity_MembersInjector(presenterProvider, prefProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(SmartCredentialActivity instance) {
    // Each get() call is made at injection time, so whether a new or shared instance arrives
    // depends on how each provider is bound.
    injectPresenter(instance, presenterProvider.get());
    injectPref(instance, prefProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  // The annotation records the fully qualified field this method writes. Renaming or making the
  // field non-public in the activity would break this direct assignment.
  @InjectedFieldSignature("com.welranex.vinden.module.configuration.smart_credential.view.SmartCredentialActivity.presenter")
  public static void injectPresenter(SmartCredentialActivity instance,
      SmartCredentialPresenterInterface presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.welranex.vinden.module.configuration.smart_credential.view.SmartCredentialActivity.pref")
  public static void injectPref(SmartCredentialActivity instance, AppPreferences pref) {
    instance.pref = pref;
  }

  @InjectedFieldSignature("com.welranex.vinden.module.configuration.smart_credential.view.SmartCredentialActivity.sessionManager")
  public static void injectSessionManager(SmartCredentialActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
