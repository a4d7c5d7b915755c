/*
 * Fills the injectable fields of a RechargeStatusActivity: first the preferences and session
 * manager declared on BaseActivity, then the presenter declared on the activity itself.
 * injectMembers reads each provider once per call. It hands the base-class fields to
 * BaseActivity_MembersInjector, so the parent's injection code is reused rather than duplicated
 * here.
 */
package com.welranex.vinden.module.home.recharge_status.view;

import com.welranex.vinden.common.BaseActivity_MembersInjector;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.module.home.recharge_status.RechargeStatusContract;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RechargeStatusActivity_MembersInjector implements MembersInjector<RechargeStatusActivity> {
  private final Provider<AppPreferences> prefProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RechargeStatusContract.Presenter> presenterProvider;

  public RechargeStatusActivity_MembersInjector(Provider<AppPreferences> prefProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<RechargeStatusContract.Presenter> presenterProvider) {
    this.prefProvider = prefProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RechargeStatusActivity> create(
      Provider<AppPreferences> prefProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<RechargeStatusContract.Presenter> presenterProvider) {
    return new RechargeStatusActivity_MembersInjector(prefProvider, sessionManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(RechargeStatusActivity instance) {
    // Superclass fields are set before the subclass presenter, so the presenter is always written
    // last.
    BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.welranex.vinden.module.home.recharge_status.view.RechargeStatusActivity.presenter")
  public static void injectPresenter(RechargeStatusActivity instance,
      RechargeStatusContract.Presenter presenter) {
    // This is a direct field write from another class, so presenter cannot be private. The
    // annotation records which field this method targets.
    instance.presenter = presenter;
  }
}
