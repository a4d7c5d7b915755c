/*
 * Sets the three @Inject fields of SuggestionBoxActivity: presenter, pref and sessionManager.
 * injectMembers takes one value from each Provider per call and assigns it through the static
 * inject methods, which write the fields directly. Those fields therefore have to stay accessible
 * from this package for the assignments to compile. The InjectedFieldSignature on each method
 * names the field it fills.
 */
package com.welranex.vinden.module.configuration.suggestion_box.view;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.module.configuration.suggestion_box.presenter.SuggestionBoxPresenterInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SuggestionBoxActivity_MembersInjector implements MembersInjector<SuggestionBoxActivity> {
  private final Provider<SuggestionBoxPresenterInterface> presenterProvider;

  private final Provider<AppPreferences> prefProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public SuggestionBoxActivity_MembersInjector(
      Provider<SuggestionBoxPresenterInterface> presenterProvider,
      Provider<AppPreferences> prefProvider, Provider<SessionManager> sessionManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.prefProvider = prefProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<SuggestionBoxActivity> create(
      Provider<SuggestionBoxPresenterInterface> presenterProvider,
      Provider<AppPreferences> prefProvider, Provider<SessionManager> sessionManagerProvider) {
    return new SuggestionBoxActivity_MembersInjector(presenterProvider, prefProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(SuggestionBoxActivity instance) {
    // The fields are filled in the order presenter, pref, sessionManager, with one get on each
    // provider per injection.
    injectPresenter(instance, presenterProvider.get());
    injectPref(instance, prefProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  @InjectedFieldSignature("com.welranex.vinden.module.configuration.suggestion_box.view.SuggestionBoxActivity.presenter")
  public static void injectPresenter(SuggestionBoxActivity instance,
      SuggestionBoxPresenterInterface presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.welranex.vinden.module.configuration.suggestion_box.view.SuggestionBoxActivity.pref")
  public static void injectPref(SuggestionBoxActivity instance, AppPreferences pref) {
    instance.pref = pref;
  }

  @InjectedFieldSignature("com.welranex.vinden.module.configuration.suggestion_box.view.SuggestionBoxActivity.sessionManager")
  public static void injectSessionManager(SuggestionBoxActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
