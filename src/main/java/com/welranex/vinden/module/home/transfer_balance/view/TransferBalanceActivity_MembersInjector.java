/*
 * Fills the injected fields of TransferBalanceActivity. The preferences and session manager fields
 * belong to BaseActivity and are set through that class's injector helpers. The presenter field is
 * declared on the activity itself and is set by injectPresenter. The three Providers are kept from
 * create. Each one is asked exactly once per injectMembers call, so every injection receives
 * whatever instance its Provider returns at that moment.
 */
package com.welranex.vinden.module.home.transfer_balance.view;

import com.welranex.vinden.common.BaseActivity_MembersInjector;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.module.home.transfer_balance.TransferBalanceContract;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TransferBalanceActivity_MembersInjector implements MembersInjector<TransferBalanceActivity> {
  private final Provider<AppPreferences> prefProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<TransferBalanceContract.Presenter> presenterProvider;

  public TransferBalanceActivity_MembersInjector(Provider<AppPreferences> prefProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<TransferBalanceContract.Presenter> presenterProvider) {
    this.prefProvider = prefProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TransferBalanceActivity> create(
      Provider<AppPreferences> prefProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<TransferBalanceContract.Presenter> presenterProvider) {
    return new TransferBalanceActivity_MembersInjector(prefProvider, sessionManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TransferBalanceActivity instance) {
    // The base-class fields are set first, then the presenter. If a Provider throws partway
    // through, the fields set before it keep their new values.
    BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Because this method is public and static, code that already holds a presenter can set the
   * field without a Provider. It assigns the field directly, so that field cannot be private.
   */
  @InjectedFieldSignature("com.welranex.vinden.module.home.transfer_balance.view.TransferBalanceActivity.presenter")
  public static void injectPresenter(TransferBalanceActivity instance,
      TransferBalanceContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
