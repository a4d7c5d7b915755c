/*
 * Fills a NotificationListActivity's injected fields from four providers. injectMembers first sets
 * the two fields inherited from BaseActivity, preferences and session manager, through
 * BaseActivity_MembersInjector. It then sets the activity's own presenter and adapter through the
 * static helpers here. injectPresenter and injectAdapter assign the fields directly, so those
 * fields must be visible from this package. Either helper can also be called on its own to set one
 * field with a value already in hand.
 */
package com.welranex.vinden.module.home.notification_list.view;

import com.welranex.vinden.common.BaseActivity_MembersInjector;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.module.home.notification_list.NotificationListContract;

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
public final class NotificationListActivity_MembersInjector implements MembersInjector<NotificationListActivity> {
  private final Provider<AppPreferences> prefProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<NotificationListContract.Presenter> presenterProvider;

  private final Provider<NotificationListAdapter> adapterProvider;

  public NotificationListActivity_MembersInjector(Provider<AppPreferences> prefProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<NotificationListContract.Presenter> presenterProvider,
      Provider<NotificationListAdapter> adapterProvider) {
    this.prefProvider = prefProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<NotificationListActivity> create(
      Provider<AppPreferences> prefProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<NotificationListContract.Presenter> presenterProvider,
      Provider<NotificationListAdapter> adapterProvider) {
    return new NotificationListActivity_MembersInjector(prefProvider, sessionManagerProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(NotificationListActivity instance) {
    // Superclass fields go in before the subclass ones, so the presenter and adapter are assigned
    // only after the base activity has its preferences and session manager.
    BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // The adapter gets its presenter from its own provider, not from the field set above; whether
    // the two presenters are one object depends on how the presenter is scoped.
    injectAdapter(instance, adapterProvider.get());
  }

  @InjectedFieldSignature("com.welranex.vinden.module.home.notification_list.view.NotificationListActivity.presenter")
  public static void injectPresenter(NotificationListActivity instance,
      NotificationListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.welranex.vinden.module.home.notification_list.view.NotificationListActivity.adapter")
  public static void injectAdapter(NotificationListActivity instance,
      NotificationListAdapter adapter) {
    instance.adapter = adapter;
  }
}
