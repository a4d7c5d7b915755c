/*
 * Dagger members injector that fills three fields of a FavoriteActivity: presenter, sessionManager
 * and pref. injectMembers pulls one value from each provider and writes it through the matching
 * static setter, in that order. The static setters assign the fields directly, so those fields
 * must be reachable from this package. Each call asks the providers again, so injecting a second
 * time replaces the earlier values.
 */
package com.welranex.vinden.module.home.favorite.view;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.module.home.favorite.FavoriteContract;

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
public final class FavoriteActivity_MembersInjector implements MembersInjector<FavoriteActivity> {
  private final Provider<FavoriteContract.Presenter> presenterProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<AppPreferences> prefProvider;

  public FavoriteActivity_MembersInjector(
      Provider<FavoriteContract.Presenter> presenterProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<AppPreferences> prefProvider) {
    this.presenterProvider = presenterProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.prefProvider = prefProvider;
  }

  // Only stores the providers; none of them is resolved until injectMembers runs.
  public static MembersInjector<FavoriteActivity> create(
      Provider<FavoriteContract.Presenter> presenterProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppPreferences> prefProvider) {
    return new FavoriteActivity_MembersInjector(presenterProvider, sessionManagerProvider, prefProvider);
  }

  @Override
  public void injectMembers(FavoriteActivity instance) {
    // The presenter is set first. If a provider throws, the fields after it stay unset.
    injectPresenter(instance, presenterProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectPref(instance, prefProvider.get());
  }

  @InjectedFieldSignature("com.welranex.vinden.module.home.favorite.view.FavoriteActivity.presenter")
  public static void injectPresenter(FavoriteActivity instance,
      FavoriteContract.Presenter presenter) {
    // Plain field assignment with no null check, so whatever the provider returned is stored as
    // is.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.welranex.vinden.module.home.favorite.view.FavoriteActivity.sessionManager")
  public static void injectSessionManager(FavoriteActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  @InjectedFieldSignature("com.welranex.vinden.module.home.favorite.view.FavoriteActivity.pref")
  public static void injectPref(FavoriteActivity instance, AppPreferences pref) {
    instance.pref = pref;
  }
}
