/*
 * Fills the injected fields of a PinVerificationActivity. These are the AppPreferences and
 * SessionManager declared on BaseActivity, then the activity's own presenter. Each injectMembers
 * call reads one value from each of the three providers. It delegates the two base-class fields to
 * BaseActivity_MembersInjector and sets presenter through injectPresenter. The static create
 * method builds the injector for the dependency graph.
 */
package com.welranex.vinden.module.home.pin_verification.view;

import com.welranex.vinden.common.BaseActivity_MembersInjector;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.module.home.pin_verification.PinVerificationContract;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PinVerificationActivity_MembersInjector implements MembersInjector<PinVerificationActivity> {
  private final Provider<AppPreferences> prefProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<PinVerificationContract.Presenter> presenterProvider;

  public PinVerificationActivity_MembersInjector(Provider<AppPreferences> prefProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PinVerificationContract.Presenter> presenterProvider) {
    this.prefProvider = prefProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PinVerificationActivity> create(
      Provider<AppPreferences> prefProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<PinVerificationContract.Presenter> presenterProvider) {
    return new PinVerificationActivity_MembersInjector(prefProvider, sessionManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PinVerificationActivity instance) {
    // Base-class fields are assigned first and presenter last. Code that reads presenter can
    // therefore rely on pref and sessionManager already being set.
    BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.welranex.vinden.module.home.pin_verification.view.PinVerificationActivity.presenter")
  public static void injectPresenter(PinVerificationActivity instance,
      PinVerificationContract.Presenter presenter) {
    // This is a direct field write from another class, so the presenter field in
    // PinVerificationActivity must stay non-private.
    instance.presenter = presenter;
  }
}
