/*
 * Fills the three injected fields of AppConfigurationActivity from providers. injectMembers pulls
 * the presenter, preferences and session manager in that order and assigns each one through a
 * static helper. The helpers write the public fields directly, so those fields must stay
 * accessible, and they can also be called on their own with ready values. create only wraps the
 * providers, and no value is fetched until injectMembers runs.
 */
package com.welranex.vinden.module.configuration.app_configuration.view;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.module.configuration.app_configuration.presenter.AppConfigurationPresenterInterface;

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
public final class AppConfigurationActivity_MembersInjector implements MembersInjector<AppConfigurationActivity> {
  private final Provider<AppConfigurationPresenterInterface> presenterProvider;

  private final Provider<AppPreferences> prefProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public AppConfigurationActivity_MembersInjector(
      Provider<AppConfigurationPresenterInterface> presenterProvider,
      Provider<AppPreferences> prefProvider, Provider<SessionManager> sessionManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.prefProvider = prefProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<AppConfigurationActivity> create(
      Provider<AppConfigurationPresenterInterface> presenterProvider,
      Provider<AppPreferences> prefProvider, Provider<SessionManager> sessionManagerProvider) {
    return new AppConfigurationActivity_MembersInjector(presenterProvider, prefProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(AppConfigurationActivity instance) {
    // Each provider is asked once per call, so a second injection would fetch new instances unless
    // the bindings are scoped. The Hilt base class prevents that with its injected flag.
    injectPresenter(instance, presenterProvider.get());
    injectPref(instance, prefProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  // The annotation records the fully qualified field this helper writes, so the string must match
  // the Activity field's name.
  @InjectedFieldSignature("com.welranex.vinden.module.configuration.app_configuration.view.AppConfigurationActivity.presenter")
  public static void injectPresenter(AppConfigurationActivity instance,
      AppConfigurationPresenterInterface presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.welranex.vinden.module.configuration.app_configuration.view.AppConfigurationActivity.pref")
  public static void injectPref(AppConfigurationActivity instance, AppPreferences pref) {
    instance.pref = pref;
  }

  @InjectedFieldSignature("com.welranex.vinden.module.configuration.app_configuration.view.AppConfigurationActivity.sessionManager")
  public static void injectSessionManager(AppConfigurationActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
