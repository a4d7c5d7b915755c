/*
 * Fills the injected fields of a CheckoutActivity: the AppPreferences and SessionManager it
 * inherits from BaseActivity, and its own presenter. injectMembers resolves one value from each
 * provider and writes them in that order. It delegates the two inherited fields to
 * BaseActivity_MembersInjector and sets the presenter itself.
 */
package com.welranex.vinden.module.home.checkout.view;

import com.welranex.vinden.common.BaseActivity_MembersInjector;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.module.home.checkout.CheckoutContract;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CheckoutActivity_MembersInjector implements MembersInjector<CheckoutActivity> {
  private final Provider<AppPreferences> prefProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<CheckoutContract.Presenter> presenterProvider;

  public CheckoutActivity_MembersInjector(Provider<AppPreferences> prefProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CheckoutContract.Presenter> presenterProvider) {
    this.prefProvider = prefProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers use the injector only through its
   * injectMembers contract.
   */
  public static MembersInjector<CheckoutActivity> create(Provider<AppPreferences> prefProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<CheckoutContract.Presenter> presenterProvider) {
    return new CheckoutActivity_MembersInjector(prefProvider, sessionManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CheckoutActivity instance) {
    // The inherited fields are written through the base class's own injector, and only after that
    // is the subclass's presenter assigned.
    BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.welranex.vinden.module.home.checkout.view.CheckoutActivity.presenter")
  public static void injectPresenter(CheckoutActivity instance,
      CheckoutContract.Presenter presenter) {
    // Writes the field directly, so CheckoutActivity.presenter must stay visible to this package,
    // and making it private would break this assignment. The annotation above records which field
    // this targets.
    instance.presenter = presenter;
  }
}
