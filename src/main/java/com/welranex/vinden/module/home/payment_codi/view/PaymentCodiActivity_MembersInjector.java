/*
 * Fills the injected fields of a PaymentCodiActivity: first the preferences and session manager
 * declared on BaseActivity, then its own presenter. Each dependency comes from its Provider at
 * injectMembers time. The base-class fields are set through BaseActivity_MembersInjector, which
 * keeps the rules for writing them in one place. create only wraps the providers and resolves
 * nothing.
 */
package com.welranex.vinden.module.home.payment_codi.view;

import com.welranex.vinden.common.BaseActivity_MembersInjector;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.module.home.payment_codi.PaymentCodiContract;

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
public final class PaymentCodiActivity_MembersInjector implements MembersInjector<PaymentCodiActivity> {
  private final Provider<AppPreferences> prefProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<PaymentCodiContract.Presenter> presenterProvider;

  public PaymentCodiActivity_MembersInjector(Provider<AppPreferences> prefProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PaymentCodiContract.Presenter> presenterProvider) {
    this.prefProvider = prefProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentCodiActivity> create(Provider<AppPreferences> prefProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PaymentCodiContract.Presenter> presenterProvider) {
    return new PaymentCodiActivity_MembersInjector(prefProvider, sessionManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PaymentCodiActivity instance) {
    // Base-class fields are set first and the subclass presenter last. Each provider is asked once
    // per injection, and a provider that throws leaves the later fields unset.
    BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.welranex.vinden.module.home.payment_codi.view.PaymentCodiActivity.presenter")
  public static void injectPresenter(PaymentCodiActivity instance,
      PaymentCodiContract.Presenter presenter) {
    // Writes the field directly, so presenter must not be private. No null check is made on the
    // value assigned.
    instance.presenter = presenter;
  }
}
