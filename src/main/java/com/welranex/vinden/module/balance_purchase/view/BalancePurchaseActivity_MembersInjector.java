/*
 * Fills the injectable fields of a BalancePurchaseActivity. injectMembers takes one value from
 * each of the four providers and writes it into the activity. It sets the two fields inherited
 * from the base activity first, through BaseActivity_MembersInjector, then the presenter and
 * adapter fields declared on the activity itself. injectPresenter and injectAdapter each write a
 * single field, so one field can be set without running the full injector. Fields are assigned
 * directly, which requires them to be visible from this package rather than private.
 */
package com.welranex.vinden.module.balance_purchase.view;

import com.welranex.vinden.common.BaseActivity_MembersInjector;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.module.balance_purchase.BalancePurchaseContract;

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
public final class BalancePurchaseActivity_MembersInjector implements MembersInjector<BalancePurchaseActivity> {
  private final Provider<AppPreferences> prefProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BalancePurchaseContract.Presenter> presenterProvider;

  private final Provider<BalancePurchaseAdapter> adapterProvider;

  public BalancePurchaseActivity_MembersInjector(Provider<AppPreferences> prefProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BalancePurchaseContract.Presenter> presenterProvider,
      Provider<BalancePurchaseAdapter> adapterProvider) {
    this.prefProvider = prefProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<BalancePurchaseActivity> create(
      Provider<AppPreferences> prefProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<BalancePurchaseContract.Presenter> presenterProvider,
      Provider<BalancePurchaseAdapter> adapterProvider) {
    return new BalancePurchaseActivity_MembersInjector(prefProvider, sessionManagerProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(BalancePurchaseActivity instance) {
    // Base-class fields are written before the activity's own fields, and the providers are called
    // in that same order. As a result, preferences and session manager are already set when the
    // presenter and adapter are assigned.
    BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.welranex.vinden.module.balance_purchase.view.BalancePurchaseActivity.presenter")
  public static void injectPresenter(BalancePurchaseActivity instance,
      BalancePurchaseContract.Presenter presenter) {
    // This is a plain assignment with no check, so whatever the provider returned is stored as is.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.welranex.vinden.module.balance_purchase.view.BalancePurchaseActivity.adapter")
  public static void injectAdapter(BalancePurchaseActivity instance,
      BalancePurchaseAdapter adapter) {
    instance.adapter = adapter;
  }
}
