/*
 * Fills the injectable fields of a DeleteAccountActivity: first the preferences and session
 * manager declared on its BaseActivity parent, then its own presenter. Each of the three providers
 * is called once per injectMembers() call, and the results are written straight into the fields.
 */
package com.welranex.vinden.module.session.delete_account.view;

import com.welranex.vinden.common.BaseActivity_MembersInjector;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.module.session.delete_account.DeleteAccountContract;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DeleteAccountActivity_MembersInjector implements MembersInjector<DeleteAccountActivity> {
  private final Provider<AppPreferences> prefProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<DeleteAccountContract.Presenter> presenterProvider;

  public DeleteAccountActivity_MembersInjector(Provider<AppPreferences> prefProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DeleteAccountContract.Presenter> presenterProvider) {
    this.prefProvider = prefProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeleteAccountActivity> create(
      Provider<AppPreferences> prefProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<DeleteAccountContract.Presenter> presenterProvider) {
    return new DeleteAccountActivity_MembersInjector(prefProvider, sessionManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DeleteAccountActivity instance) {
    // The parent-class fields are written through BaseActivity_MembersInjector's static helpers,
    // and the presenter field is written after them.
    BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.welranex.vinden.module.session.delete_account.view.DeleteAccountActivity.presenter")
  public static void injectPresenter(DeleteAccountActivity instance,
      DeleteAccountContract.Presenter presenter) {
    // A plain field write with no null check. The presenter field must be reachable from this
    // package, and a null returned by the provider is stored as it is.
    instance.presenter = presenter;
  }
}
