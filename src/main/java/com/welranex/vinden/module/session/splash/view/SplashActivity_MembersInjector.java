/*
 * Fills a SplashActivity's pref and presenter fields from two providers kept since construction.
 * injectMembers asks each provider for a value only when it runs and hands it to a static setter,
 * pref first, then presenter. The setters assign the fields directly, so both fields must stay
 * visible to this package; the setters also serve callers that already hold the values.
 */
package com.welranex.vinden.module.session.splash.view;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.module.session.splash.presenter.SplashPresenterInterface;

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
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  // These are providers, not values: nothing is resolved until injectMembers calls get(), so each
  // injection takes whatever the provider yields at that moment.
  private final Provider<AppPreferences> prefProvider;

  private final Provider<SplashPresenterInterface> presenterProvider;

  public SplashActivity_MembersInjector(Provider<AppPreferences> prefProvider,
      Provider<SplashPresenterInterface> presenterProvider) {
    this.prefProvider = prefProvider;
    this.presenterProvider = presenterProvider;
  }

  // Does the same as the constructor, but returns the injector as the MembersInjector interface.
  public static MembersInjector<SplashActivity> create(Provider<AppPreferences> prefProvider,
      Provider<SplashPresenterInterface> presenterProvider) {
    return new SplashActivity_MembersInjector(prefProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Each call resolves a new presenter because its binding in SplashModule is unscoped.
    injectPref(instance, prefProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // The signature ties this setter to the pref field by its full name.
  @InjectedFieldSignature("com.welranex.vinden.module.session.splash.view.SplashActivity.pref")
  public static void injectPref(SplashActivity instance, AppPreferences pref) {
    instance.pref = pref;
  }

  @InjectedFieldSignature("com.welranex.vinden.module.session.splash.view.SplashActivity.presenter")
  public static void injectPresenter(SplashActivity instance, SplashPresenterInterface presenter) {
    instance.presenter = presenter;
  }
}
