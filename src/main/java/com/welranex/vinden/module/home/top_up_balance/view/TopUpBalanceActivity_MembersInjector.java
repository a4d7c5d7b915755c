/*
 * Fills the injectable fields of a TopUpBalanceActivity from five providers. injectMembers first
 * sets the preferences and session manager inherited from the base activity, through
 * BaseActivity_MembersInjector. It then sets the presenter and the two list adapters through this
 * class's static setters. Each setter assigns one field directly, so those fields must be
 * reachable from this package, and each setter is tagged with the full name of the field it
 * writes.
 */
package com.welranex.vinden.module.home.top_up_balance.view;

import com.welranex.vinden.common.BaseActivity_MembersInjector;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.module.home.top_up_balance.TopUpBalanceContract;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TopUpBalanceActivity_MembersInjector implements MembersInjector<TopUpBalanceActivity> {
  private final Provider<AppPreferences> prefProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<TopUpBalanceContract.Presenter> presenterProvider;

  private final Provider<TopUpBalanceListAdapter> adapterProvider;

  private final Provider<TopUpBalancePayListAdapter> adapterPayProvider;

  public TopUpBalanceActivity_MembersInjector(Provider<AppPreferences> prefProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<TopUpBalanceContract.Presenter> presenterProvider,
      Provider<TopUpBalanceListAdapter> adapterProvider,
      Provider<TopUpBalancePayListAdapter> adapterPayProvider) {
    this.prefProvider = prefProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.adapterPayProvider = adapterPayProvider;
  }

  public static MembersInjector<TopUpBalanceActivity> create(Provider<AppPreferences> prefProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<TopUpBalanceContract.Presenter> presenterProvider,
      Provider<TopUpBalanceListAdapter> adapterProvider,
      Provider<TopUpBalancePayListAdapter> adapterPayProvider) {
    return new TopUpBalanceActivity_MembersInjector(prefProvider, sessionManagerProvider, presenterProvider, adapterProvider, adapterPayProvider);
  }

  @Override
  public void injectMembers(TopUpBalanceActivity instance) {
    // Base-class fields are set before the subclass fields, following the rule that superclass
    // members are injected first.
    BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // The presenter and both adapters are resolved separately. Each adapter factory also takes a
    // presenter provider, so whether the adapters hold this same presenter instance depends on how
    // the presenter binding is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectAdapterPay(instance, adapterPayProvider.get());
  }

  /**
   * The setter is static, so this one field can be assigned without building an injector instance.
   */
  @InjectedFieldSignature("com.welranex.vinden.module.home.top_up_balance.view.TopUpBalanceActivity.presenter")
  public static void injectPresenter(TopUpBalanceActivity instance,
      TopUpBalanceContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.welranex.vinden.module.home.top_up_balance.view.TopUpBalanceActivity.adapter")
  public static void injectAdapter(TopUpBalanceActivity instance,
      TopUpBalanceListAdapter adapter) {
    instance.adapter = adapter;
  }

  @InjectedFieldSignature("com.welranex.vinden.module.home.top_up_balance.view.TopUpBalanceActivity.adapterPay")
  public static void injectAdapterPay(TopUpBalanceActivity instance,
      TopUpBalancePayListAdapter adapterPay) {
    instance.adapterPay = adapterPay;
  }
}
