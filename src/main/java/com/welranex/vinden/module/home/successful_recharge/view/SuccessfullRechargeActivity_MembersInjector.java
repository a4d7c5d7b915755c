/*
 * Fills the injectable fields of SuccessfullRechargeActivity. injectMembers resolves three
 * providers and assigns their values. The preferences and session manager are set through
 * BaseActivity_MembersInjector helpers, since those fields belong to the base class, and the
 * presenter is set here through injectPresenter. The instance is filled in place and nothing is
 * returned.
 */
package com.welranex.vinden.module.home.successful_recharge.view;

import com.welranex.vinden.common.BaseActivity_MembersInjector;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.module.home.successful_recharge.SuccessfulRechargeContract;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SuccessfullRechargeActivity_MembersInjector implements MembersInjector<SuccessfullRechargeActivity> {
  private final Provider<AppPreferences> prefProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<SuccessfulRechargeContract.Presenter> presenterProvider;

  public SuccessfullRechargeActivity_MembersInjector(Provider<AppPreferences> prefProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SuccessfulRechargeContract.Presenter> presenterProvider) {
    this.prefProvider = prefProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SuccessfullRechargeActivity> create(
      Provider<AppPreferences> prefProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<SuccessfulRechargeContract.Presenter> presenterProvider) {
    return new SuccessfullRechargeActivity_MembersInjector(prefProvider, sessionManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SuccessfullRechargeActivity instance) {
    // Base-class fields are assigned first, then the presenter. Each provider is consulted once
    // per injectMembers call, so injecting again replaces the fields with whatever the providers
    // supply next.
    BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.welranex.vinden.module.home.successful_recharge.view.SuccessfullRechargeActivity.presenter")
  public static void injectPresenter(SuccessfullRechargeActivity instance,
      SuccessfulRechargeContract.Presenter presenter) {
    // Writes the field directly, so presenter must be reachable from this package rather than
    // private. The annotation records which field is targeted.
    instance.presenter = presenter;
  }
}
