/*
 * Fills the three injected fields of ArrivalTimesActivity, the presenter, preferences and session
 * manager, from providers given at construction. injectMembers asks each provider for a value, in
 * that order, and hands it to a static setter that assigns the activity field directly, which
 * works because those fields are public. The static setters can also be called alone to set a
 * single field.
 */
package com.welranex.vinden.module.route.arrival_time.view;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.module.route.arrival_time.ArrivalContract;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ArrivalTimesActivity_MembersInjector implements MembersInjector<ArrivalTimesActivity> {
  /**
   * Asked for a presenter on each injectMembers call; no value is cached here.
   */
  private final Provider<ArrivalContract.Presenter> presenterProvider;

  private final Provider<AppPreferences> prefProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ArrivalTimesActivity_MembersInjector(
      Provider<ArrivalContract.Presenter> presenterProvider,
      Provider<AppPreferences> prefProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.prefProvider = prefProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<ArrivalTimesActivity> create(
      Provider<ArrivalContract.Presenter> presenterProvider,
      Provider<AppPreferences> prefProvider, Provider<SessionManager> sessionManagerProvider) {
    return new ArrivalTimesActivity_MembersInjector(presenterProvider, prefProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(ArrivalTimesActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPref(instance, prefProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Records which activity field this setter writes; the assignment replaces any value already in
   * the field.
   */
  @InjectedFieldSignature("com.welranex.vinden.module.route.arrival_time.view.ArrivalTimesActivity.presenter")
  public static void injectPresenter(ArrivalTimesActivity instance,
      ArrivalContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.welranex.vinden.module.route.arrival_time.view.ArrivalTimesActivity.pref")
  public static void injectPref(ArrivalTimesActivity instance, AppPreferences pref) {
    instance.pref = pref;
  }

  @InjectedFieldSignature("com.welranex.vinden.module.route.arrival_time.view.ArrivalTimesActivity.sessionManager")
  public static void injectSessionManager(ArrivalTimesActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
