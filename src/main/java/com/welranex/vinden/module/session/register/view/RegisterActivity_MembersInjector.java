/*
 * Fills the pref and presenter fields of a register activity. injectMembers asks each provider for
 * a value at call time and assigns the values through the static setters, pref first and then
 * presenter. The setters can also be called alone with a value obtained elsewhere.
 */
package com.welranex.vinden.module.session.register.view;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.module.session.register.presenter.RegisterPresenterInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<AppPreferences> prefProvider;

  private final Provider<RegisterPresenterInterface> presenterProvider;

  public RegisterActivity_MembersInjector(Provider<AppPreferences> prefProvider,
      Provider<RegisterPresenterInterface> presenterProvider) {
    this.prefProvider = prefProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(Provider<AppPreferences> prefProvider,
      Provider<RegisterPresenterInterface> presenterProvider) {
    return new RegisterActivity_MembersInjector(prefProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // The providers are queried on every call, so whether the activity gets a new or a shared
    // instance depends on each provider's binding, not on this class.
    injectPref(instance, prefProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.welranex.vinden.module.session.register.view.RegisterActivity.pref")
  public static void injectPref(RegisterActivity instance, AppPreferences pref) {
    // Writes the field directly, so the field must stay visible to this package.
    instance.pref = pref;
  }

  @InjectedFieldSignature("com.welranex.vinden.module.session.register.view.RegisterActivity.presenter")
  public static void injectPresenter(RegisterActivity instance,
      RegisterPresenterInterface presenter) {
    instance.presenter = presenter;
  }
}
