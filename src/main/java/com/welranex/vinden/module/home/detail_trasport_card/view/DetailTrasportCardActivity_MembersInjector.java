/*
 * Fills the injected fields of a DetailTrasportCardActivity: the AppPreferences and SessionManager
 * fields set through BaseActivity_MembersInjector, then the screen's presenter. injectMembers
 * resolves each provider once per call and delegates the first two fields to that base-class
 * injector. injectPresenter assigns the presenter field itself.
 */
package com.welranex.vinden.module.home.detail_trasport_card.view;

import com.welranex.vinden.common.BaseActivity_MembersInjector;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.module.home.detail_trasport_card.DetailTrasportCardContract;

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
public final class DetailTrasportCardActivity_MembersInjector implements MembersInjector<DetailTrasportCardActivity> {
  private final Provider<AppPreferences> prefProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<DetailTrasportCardContract.Presenter> presenterProvider;

  public DetailTrasportCardActivity_MembersInjector(Provider<AppPreferences> prefProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<DetailTrasportCardContract.Presenter> presenterProvider) {
    this.prefProvider = prefProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DetailTrasportCardActivity> create(
      Provider<AppPreferences> prefProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<DetailTrasportCardContract.Presenter> presenterProvider) {
    return new DetailTrasportCardActivity_MembersInjector(prefProvider, sessionManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DetailTrasportCardActivity instance) {
    // Base-class fields are set before the presenter, so by the time the presenter is assigned the
    // activity already holds its preferences and session manager.
    BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.welranex.vinden.module.home.detail_trasport_card.view.DetailTrasportCardActivity.presenter")
  public static void injectPresenter(DetailTrasportCardActivity instance,
      DetailTrasportCardContract.Presenter presenter) {
    // This is a direct field write from another class in the same package, so it only compiles
    // while DetailTrasportCardActivity.presenter is not private. @InjectedFieldSignature records
    // which field this setter targets.
    instance.presenter = presenter;
  }
}
