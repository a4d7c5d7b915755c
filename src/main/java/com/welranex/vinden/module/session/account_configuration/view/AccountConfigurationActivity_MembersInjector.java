/*
 * Fills the three injected fields of AccountConfigurationActivity (preferences, presenter and
 * session manager) from providers captured at construction. injectMembers asks each provider for a
 * value at call time, in the order pref, presenter, sessionManager. It hands each value to a
 * static setter that writes the field directly, so those fields must be visible to this package.
 * The static setters can also be called alone to set a single field.
 */
package com.welranex.vinden.module.session.account_configuration.view;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.module.session.account_configuration.presenter.AccountConfigurationPresenterInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AccountConfigurationActivity_MembersInjector implements MembersInjector<AccountConfigurationActivity> {
  private final Provider<AppPreferences> prefProvider;

  private final Provider<AccountConfigurationPresenterInterface> presenterProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public AccountConfigurationActivity_MembersInjector(Provider<AppPreferences> prefProvider,
      Provider<AccountConfigurationPresenterInterface> presenterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.prefProvider = prefProvider;
    this.presenterProvider = presenterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<AccountConfigurationActivity> create(
      Provider<AppPreferences> prefProvider,
      Provider<AccountConfigurationPresenterInterface> presenterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AccountConfigurationActivity_MembersInjector(prefProvider, presenterProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(AccountConfigurationActivity instance) {
    injectPref(instance, prefProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter writes; the setter does no null
   * check, so whatever the provider returned is stored as is.
   */
  @InjectedFieldSignature("com.welranex.vinden.module.session.account_configuration.view.AccountConfigurationActivity.pref")
  public static void injectPref(AccountConfigurationActivity instance, AppPreferences pref) {
    instance.pref = pref;
  }

  @InjectedFieldSignature("com.welranex.vinden.module.session.account_configuration.view.AccountConfigurationActivity.presenter")
  public static void injectPresenter(AccountConfigurationActivity instance,
      AccountConfigurationPresenterInterface presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.welranex.vinden.module.session.account_configuration.view.AccountConfigurationActivity.sessionManager")
  public static void injectSessionManager(AccountConfigurationActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
