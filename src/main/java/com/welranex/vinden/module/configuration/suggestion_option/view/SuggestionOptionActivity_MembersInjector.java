/*
 * Dagger members injector that sets SuggestionOptionActivity's three injected fields: presenter,
 * pref and sessionManager. The constructor, or create(), keeps one Provider per field.
 * injectMembers takes a value from each provider and passes it to the matching static inject
 * method, which only assigns the public field. The static methods can also be called alone to set
 * a single field.
 */
package com.welranex.vinden.module.configuration.suggestion_option.view;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.module.configuration.suggestion_option.presenter.SuggestionOptionPresenterInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SuggestionOptionActivity_MembersInjector implements MembersInjector<SuggestionOptionActivity> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks again; the binding's
   * scope decides whether the instance is the same.
   */
  private final Provider<SuggestionOptionPresenterInterface> presenterProvider;

  private final Provider<AppPreferences> prefProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public SuggestionOptionActivity_MembersInjector(
      Provider<SuggestionOptionPresenterInterface> presenterProvider,
      Provider<AppPreferences> prefProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.prefProvider = prefProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<SuggestionOptionActivity> create(
      Provider<SuggestionOptionPresenterInterface> presenterProvider,
      Provider<AppPreferences> prefProvider, Provider<SessionManager> sessionManagerProvider) {
    return new SuggestionOptionActivity_MembersInjector(presenterProvider, prefProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(SuggestionOptionActivity instance) {
    // Fields are set in a fixed order: presenter, then pref, then sessionManager. If a provider
    // throws, the fields after it stay unset.
    injectPresenter(instance, presenterProvider.get());
    injectPref(instance, prefProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method writes.
   */
  @InjectedFieldSignature("com.welranex.vinden.module.configuration.suggestion_option.view.SuggestionOptionActivity.presenter")
  public static void injectPresenter(SuggestionOptionActivity instance,
      SuggestionOptionPresenterInterface presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.welranex.vinden.module.configuration.suggestion_option.view.SuggestionOptionActivity.pref")
  public static void injectPref(SuggestionOptionActivity instance, AppPreferences pref) {
    instance.pref = pref;
  }

  @InjectedFieldSignature("com.welranex.vinden.module.configuration.suggestion_option.view.SuggestionOptionActivity.sessionManager")
  public static void injectSessionManager(SuggestionOptionActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
