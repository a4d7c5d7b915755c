/*
 * Fills IntroActivity's two injected fields from providers. injectMembers pulls one preferences
 * object and one presenter and assigns each through a static setter. The setters write the fields
 * directly, so those fields must be visible from this package.
 */
package com.welranex.vinden.module.session.intro.view;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.module.session.intro.presenter.IntroPresenterInterface;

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
public final class IntroActivity_MembersInjector implements MembersInjector<IntroActivity> {
  private final Provider<AppPreferences> prefProvider;

  private final Provider<IntroPresenterInterface> presenterProvider;

  public IntroActivity_MembersInjector(Provider<AppPreferences> prefProvider,
      Provider<IntroPresenterInterface> presenterProvider) {
    this.prefProvider = prefProvider;
    this.presenterProvider = presenterProvider;
  }

  // Keeps the providers it is given, and every later injectMembers call reuses them.
  public static MembersInjector<IntroActivity> create(Provider<AppPreferences> prefProvider,
      Provider<IntroPresenterInterface> presenterProvider) {
    return new IntroActivity_MembersInjector(prefProvider, presenterProvider);
  }

  @Override
  public void injectMembers(IntroActivity instance) {
    // Preferences are assigned before the presenter, and each provider is asked once per
    // injection.
    injectPref(instance, prefProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.welranex.vinden.module.session.intro.view.IntroActivity.pref")
  public static void injectPref(IntroActivity instance, AppPreferences pref) {
    // Static so a caller that already holds a value can set the field without a Provider.
    instance.pref = pref;
  }

  @InjectedFieldSignature("com.welranex.vinden.module.session.intro.view.IntroActivity.presenter")
  public static void injectPresenter(IntroActivity instance, IntroPresenterInterface presenter) {
    instance.presenter = presenter;
  }
}
