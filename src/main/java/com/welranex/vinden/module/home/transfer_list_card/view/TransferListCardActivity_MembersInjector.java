/*
 * Fills the injectable fields of TransferListCardActivity: the two inherited from BaseActivity
 * (preferences and session manager) and the activity's own presenter and adapter. It keeps one
 * Provider per field and reads each only when injectMembers runs.
 */
package com.welranex.vinden.module.home.transfer_list_card.view;

import com.welranex.vinden.common.BaseActivity_MembersInjector;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.module.home.transfer_list_card.TransferListCardContract;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TransferListCardActivity_MembersInjector implements MembersInjector<TransferListCardActivity> {
  private final Provider<AppPreferences> prefProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<TransferListCardContract.Presenter> presenterProvider;

  private final Provider<TransferListCardAdapter> adapterProvider;

  public TransferListCardActivity_MembersInjector(Provider<AppPreferences> prefProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<TransferListCardContract.Presenter> presenterProvider,
      Provider<TransferListCardAdapter> adapterProvider) {
    this.prefProvider = prefProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<TransferListCardActivity> create(
      Provider<AppPreferences> prefProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<TransferListCardContract.Presenter> presenterProvider,
      Provider<TransferListCardAdapter> adapterProvider) {
    return new TransferListCardActivity_MembersInjector(prefProvider, sessionManagerProvider, presenterProvider, adapterProvider);
  }

  /**
   * Fields are set in a fixed order: superclass fields first, then presenter, then adapter. Each
   * provider is asked once per call, so injecting the same activity twice replaces every field
   * with whatever the providers return next.
   */
  @Override
  public void injectMembers(TransferListCardActivity transferListCardActivity) {
    // Inherited fields are handed to BaseActivity_MembersInjector rather than assigned in this
    // class.
    BaseActivity_MembersInjector.injectPref(transferListCardActivity, prefProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(transferListCardActivity, sessionManagerProvider.get());
    injectPresenter(transferListCardActivity, presenterProvider.get());
    injectAdapter(transferListCardActivity, adapterProvider.get());
  }

  /**
   * Assigns the field directly, so presenter cannot be private in TransferListCardActivity; the
   * annotation records which field this method targets.
   */
  @InjectedFieldSignature("com.welranex.vinden.module.home.transfer_list_card.view.TransferListCardActivity.presenter")
  public static void injectPresenter(TransferListCardActivity instance,
      TransferListCardContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.welranex.vinden.module.home.transfer_list_card.view.TransferListCardActivity.adapter")
  public static void injectAdapter(TransferListCardActivity instance,
      TransferListCardAdapter adapter) {
    // Same direct write as injectPresenter, which is why adapter must stay visible within this
    // package.
    instance.adapter = adapter;
  }
}
