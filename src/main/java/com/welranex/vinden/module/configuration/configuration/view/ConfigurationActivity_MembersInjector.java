/*
 * Fills ConfigurationActivity's three @Inject fields from providers. injectMembers fetches the
 * presenter, preferences and session manager in that order and assigns each through a static
 * helper. The helpers are public, so a component can set a single field with an instance it
 * already holds. Because the helpers write the fields from outside the class, those fields cannot
 * be private.
 */
package com.welranex.vinden.module.configuration.configuration.view;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.module.configuration.configuration.presenter.ConfigurationPresenterInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ConfigurationActivity_MembersInjector implements MembersInjector<ConfigurationActivity> {
  private final Provider<ConfigurationPresenterInterface> presenterProvider;

  private final Provider<AppPreferences> prefProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ConfigurationActivity_MembersInjector(
      Provider<ConfigurationPresenterInterface> presenterProvider,
      Provider<AppPreferences> prefProvider, Provider<SessionManager> sessionManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.prefProvider = prefProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<ConfigurationActivity> create(
      Provider<ConfigurationPresenterInterface> presenterProvider,
      Provider<AppPreferences> prefProvider, Provider<SessionManager> sessionManagerProvider) {
    return new ConfigurationActivity_MembersInjector(presenterProvider, prefProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(ConfigurationActivity instance) {
    // Each provider is called once per injection, so the activity keeps one presenter, one
    // preferences object and one session manager for its lifetime.
    injectPresenter(instance, presenterProvider.get());
    injectPref(instance, prefProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * The annotation names the field this helper writes, by fully qualified name; it must change if
   * the field is renamed or moved.
   */
  @InjectedFieldSignature("com.welranex.vinden.module.configuration.configuration.view.ConfigurationActivity.presenter")
  public static void injectPresenter(ConfigurationActivity instance,
      ConfigurationPresenterInterface presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.welranex.vinden.module.configuration.configuration.view.ConfigurationActivity.pref")
  public static void injectPref(ConfigurationActivity instance, AppPreferences pref) {
    instance.pref = pref;
  }

  @InjectedFieldSignature("com.welranex.vinden.module.configuration.configuration.view.ConfigurationActivity.sessionManager")
  public static void injectSessionManager(ConfigurationActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
