/*
 * Fills the injectable fields of the transport card list activity from four providers.
 * injectMembers() first sets the preference and session manager fields declared by BaseActivity,
 * through BaseActivity's own injector, and then sets the activity's presenter and adapter fields.
 * The static inject helpers each assign a single field, so other code can set one dependency
 * without touching the rest.
 */
package com.welranex.vinden.module.home.transport_card_list.view;

import com.welranex.vinden.common.BaseActivity_MembersInjector;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.module.home.transport_card_list.TrasportCardContract;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TrasportCardActivity_MembersInjector implements MembersInjector<TrasportCardActivity> {
  private final Provider<AppPreferences> prefProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<TrasportCardContract.Presenter> presenterProvider;

  private final Provider<TrasportCardAdapter> adapterProvider;

  public TrasportCardActivity_MembersInjector(Provider<AppPreferences> prefProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<TrasportCardContract.Presenter> presenterProvider,
      Provider<TrasportCardAdapter> adapterProvider) {
    this.prefProvider = prefProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<TrasportCardActivity> create(
      Provider<AppPreferences> prefProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<TrasportCardContract.Presenter> presenterProvider,
      Provider<TrasportCardAdapter> adapterProvider) {
    return new TrasportCardActivity_MembersInjector(prefProvider, sessionManagerProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(TrasportCardActivity instance) {
    // Superclass fields are set before the subclass's own, so within one call presenter and
    // adapter are assigned only after pref and sessionManager.
    BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // Each provider's get() is called once per injectMembers() call, so injecting the same
    // activity twice asks the providers again and overwrites the earlier values.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.welranex.vinden.module.home.transport_card_list.view.TrasportCardActivity.presenter")
  public static void injectPresenter(TrasportCardActivity instance,
      TrasportCardContract.Presenter presenter) {
    // Plain field assignment; it compiles only because the presenter field is not private and this
    // class is in the same package as the activity.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.welranex.vinden.module.home.transport_card_list.view.TrasportCardActivity.adapter")
  public static void injectAdapter(TrasportCardActivity instance, TrasportCardAdapter adapter) {
    instance.adapter = adapter;
  }
}
