/*
 * Fills LoginOptionActivity's pref and presenter fields from two providers. injectMembers asks
 * each provider for an instance at injection time, preferences first and presenter second. It
 * assigns them through static setters that write the fields directly. Those fields must therefore
 * stay visible to this package and keep their names, which the InjectedFieldSignature annotations
 * record.
 */
package com.welranex.vinden.module.session.login_option.view;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.module.session.login_option.presenter.LoginOptionPresenterInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LoginOptionActivity_MembersInjector implements MembersInjector<LoginOptionActivity> {
  private final Provider<AppPreferences> prefProvider;

  private final Provider<LoginOptionPresenterInterface> presenterProvider;

  public LoginOptionActivity_MembersInjector(Provider<AppPreferences> prefProvider,
      Provider<LoginOptionPresenterInterface> presenterProvider) {
    this.prefProvider = prefProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginOptionActivity> create(
      Provider<AppPreferences> prefProvider,
      Provider<LoginOptionPresenterInterface> presenterProvider) {
    return new LoginOptionActivity_MembersInjector(prefProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LoginOptionActivity instance) {
    // Each provider is read on every call. Two injected activities can therefore receive distinct
    // instances unless the bindings are scoped.
    injectPref(instance, prefProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.welranex.vinden.module.session.login_option.view.LoginOptionActivity.pref")
  public static void injectPref(LoginOptionActivity instance, AppPreferences pref) {
    instance.pref = pref;
  }

  @InjectedFieldSignature("com.welranex.vinden.module.session.login_option.view.LoginOptionActivity.presenter")
  public static void injectPresenter(LoginOptionActivity instance,
      LoginOptionPresenterInterface presenter) {
    instance.presenter = presenter;
  }
}
