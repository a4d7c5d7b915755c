/*
 * Fills BalancesActivity's injected fields after the activity exists. injectMembers first sets the
 * preferences and the session manager through BaseActivity_MembersInjector, then sets the
 * presenter and the adapter through this class's static setters, taking each value from its
 * provider at call time. The static setters assign the fields directly, so those fields must stay
 * accessible from this package. create() builds the injector from the four providers.
 */
package com.welranex.vinden.module.balance.view;

import com.welranex.vinden.common.BaseActivity_MembersInjector;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.module.balance.BalanceContract;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BalancesActivity_MembersInjector implements MembersInjector<BalancesActivity> {
  private final Provider<AppPreferences> prefProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BalanceContract.Presenter> presenterProvider;

  private final Provider<BalanceAdapter> adapterProvider;

  public BalancesActivity_MembersInjector(Provider<AppPreferences> prefProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BalanceContract.Presenter> presenterProvider,
      Provider<BalanceAdapter> adapterProvider) {
    this.prefProvider = prefProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<BalancesActivity> create(Provider<AppPreferences> prefProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BalanceContract.Presenter> presenterProvider,
      Provider<BalanceAdapter> adapterProvider) {
    return new BalancesActivity_MembersInjector(prefProvider, sessionManagerProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(BalancesActivity instance) {
    // Base-class fields are filled first, so the preferences and the session manager are set
    // before the presenter and the adapter are assigned.
    BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // The adapter is resolved after the presenter. Its factory also requests a
    // BalanceContract.Presenter, so both go through the same presenter binding.
    injectAdapter(instance, adapterProvider.get());
  }

  // The field path ties this setter to BalancesActivity.presenter, so renaming that field means
  // updating this setter and its signature string.
  @InjectedFieldSignature("com.welranex.vinden.module.balance.view.BalancesActivity.presenter")
  public static void injectPresenter(BalancesActivity instance,
      BalanceContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.welranex.vinden.module.balance.view.BalancesActivity.adapter")
  public static void injectAdapter(BalancesActivity instance, BalanceAdapter adapter) {
    instance.adapter = adapter;
  }
}
