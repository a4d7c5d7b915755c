/*
 * Dagger field injector for SelectLocationActivity. It keeps one provider per injected field, and
 * injectMembers asks each provider for a value and assigns it to the activity's public field
 * through the static per-field methods. Providers are queried on every call, so whether instances
 * are shared depends on their scope, not on this class.
 */
package com.welranex.vinden.module.route.select_location.view;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.module.route.select_location.presenter.SelectLocationPresenterInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SelectLocationActivity_MembersInjector implements MembersInjector<SelectLocationActivity> {
  /**
   * Each provider is fixed at construction; create() passes them in the same order as the
   * constructor.
   */
  private final Provider<AppPreferences> prefProvider;

  private final Provider<SelectLocationPresenterInterface> presenterProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public SelectLocationActivity_MembersInjector(Provider<AppPreferences> prefProvider,
      Provider<SelectLocationPresenterInterface> presenterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.prefProvider = prefProvider;
    this.presenterProvider = presenterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<SelectLocationActivity> create(
      Provider<AppPreferences> prefProvider, Provider<SelectLocationPresenterInterface> presenterProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new SelectLocationActivity_MembersInjector(prefProvider, presenterProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(SelectLocationActivity instance) {
    // Fields are set in the order pref, presenter, session manager; a provider that throws leaves
    // the later fields unset.
    injectPref(instance, prefProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method writes.
   */
  @InjectedFieldSignature("com.welranex.vinden.module.route.select_location.view.SelectLocationActivity.pref")
  public static void injectPref(SelectLocationActivity instance, AppPreferences pref) {
    instance.pref = pref;
  }

  @InjectedFieldSignature("com.welranex.vinden.module.route.select_location.view.SelectLocationActivity.presenter")
  public static void injectPresenter(SelectLocationActivity instance,
      SelectLocationPresenterInterface presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.welranex.vinden.module.route.select_location.view.SelectLocationActivity.sessionManager")
  public static void injectSessionManager(SelectLocationActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
