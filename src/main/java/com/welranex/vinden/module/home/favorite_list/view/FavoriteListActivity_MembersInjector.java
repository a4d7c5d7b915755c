/*
 * Fills the presenter, session manager and preferences fields of a FavoriteListActivity from three
 * providers. injectMembers fetches one value from each provider and assigns it through a static
 * setter per field, and those setters can also be called on their own. The fields are written
 * directly, so they must stay visible to this class, and they hold nothing until injection runs.
 */
package com.welranex.vinden.module.home.favorite_list.view;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.module.home.favorite_list.FavoriteListContract;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FavoriteListActivity_MembersInjector implements MembersInjector<FavoriteListActivity> {
  private final Provider<FavoriteListContract.Presenter> presenterProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AppPreferences> prefProvider;

  public FavoriteListActivity_MembersInjector(
      Provider<FavoriteListContract.Presenter> presenterProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AppPreferences> prefProvider) {
    this.presenterProvider = presenterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.prefProvider = prefProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers need not know this
   * class.
   */
  public static MembersInjector<FavoriteListActivity> create(
      Provider<FavoriteListContract.Presenter> presenterProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AppPreferences> prefProvider) {
    return new FavoriteListActivity_MembersInjector(presenterProvider, sessionManagerProvider, prefProvider);
  }

  @Override
  public void injectMembers(FavoriteListActivity instance) {
    // Order is presenter, session manager, then preferences. Each provider is asked once per call,
    // so injecting the same activity twice replaces the fields with whatever the providers return
    // then.
    injectPresenter(instance, presenterProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectPref(instance, prefProvider.get());
  }

  /**
   * The annotation's string names the fully qualified field that this setter writes.
   */
  @InjectedFieldSignature("com.welranex.vinden.module.home.favorite_list.view.FavoriteListActivity.presenter")
  public static void injectPresenter(FavoriteListActivity instance,
      FavoriteListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.welranex.vinden.module.home.favorite_list.view.FavoriteListActivity.sessionManager")
  public static void injectSessionManager(FavoriteListActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  @InjectedFieldSignature("com.welranex.vinden.module.home.favorite_list.view.FavoriteListActivity.pref")
  public static void injectPref(FavoriteListActivity instance, AppPreferences pref) {
    instance.pref = pref;
  }
}
