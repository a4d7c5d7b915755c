/*
 * Fills the injected fields of a journeySetupViewActivity from three providers. injectMembers
 * first sets the preferences and session manager declared by BaseActivity through
 * BaseActivity_MembersInjector. It then assigns the journey setup presenter through
 * injectPresenter. Each value is fetched from its provider at the moment of injection, not when
 * the injector is built.
 */
package com.welranex.vinden.module.home.journey_setup_view.view;

import com.welranex.vinden.common.BaseActivity_MembersInjector;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.module.home.journey_setup_view.JourneySetupContract;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class journeySetupViewActivity_MembersInjector implements MembersInjector<journeySetupViewActivity> {
  private final Provider<AppPreferences> prefProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<JourneySetupContract.Presenter> presenterProvider;

  public journeySetupViewActivity_MembersInjector(Provider<AppPreferences> prefProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<JourneySetupContract.Presenter> presenterProvider) {
    this.prefProvider = prefProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<journeySetupViewActivity> create(
      Provider<AppPreferences> prefProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<JourneySetupContract.Presenter> presenterProvider) {
    return new journeySetupViewActivity_MembersInjector(prefProvider, sessionManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(journeySetupViewActivity instance) {
    // The superclass fields are set before the subclass presenter, following the class hierarchy
    // from the top down.
    BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The annotation names the field this method writes, and the direct assignment below only
   * compiles while that field is not private.
   */
  @InjectedFieldSignature("com.welranex.vinden.module.home.journey_setup_view.view.journeySetupViewActivity.presenter")
  public static void injectPresenter(journeySetupViewActivity instance,
      JourneySetupContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
