/*
 * Fills the injected fields of a ValidateOptActivity. injectMembers first sets the preferences and
 * session manager fields declared on BaseActivity through that class's member injector, then sets
 * the presenter field declared on ValidateOptActivity itself. Each provider is asked for a value
 * once per injectMembers call, so repeating the injection replaces all three fields in the same
 * fixed order.
 */
package com.welranex.vinden.module.session.validate_opt.view;

import com.welranex.vinden.common.BaseActivity_MembersInjector;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.module.session.validate_opt.ValidateOptContract;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ValidateOptActivity_MembersInjector implements MembersInjector<ValidateOptActivity> {
  private final Provider<AppPreferences> prefProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ValidateOptContract.Presenter> presenterProvider;

  public ValidateOptActivity_MembersInjector(Provider<AppPreferences> prefProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ValidateOptContract.Presenter> presenterProvider) {
    this.prefProvider = prefProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ValidateOptActivity> create(
      Provider<AppPreferences> prefProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<ValidateOptContract.Presenter> presenterProvider) {
    return new ValidateOptActivity_MembersInjector(prefProvider, sessionManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ValidateOptActivity instance) {
    BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.welranex.vinden.module.session.validate_opt.view.ValidateOptActivity.presenter")
  public static void injectPresenter(ValidateOptActivity instance,
      ValidateOptContract.Presenter presenter) {
    // Writes the field directly, so the presenter field on ValidateOptActivity must stay visible
    // to this package; no null check is made, so a null from the provider is stored as is.
    instance.presenter = presenter;
  }
}
