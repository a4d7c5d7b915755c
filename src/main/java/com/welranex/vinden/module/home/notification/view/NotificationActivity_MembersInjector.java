/*
 * Fills a NotificationActivity's injectable fields from three providers. The app preferences and
 * the session manager go through BaseActivity's own injector, and the notification presenter is
 * written here. The static injectPresenter is also usable on its own when only the presenter needs
 * setting.
 */
package com.welranex.vinden.module.home.notification.view;

import com.welranex.vinden.common.BaseActivity_MembersInjector;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.module.home.notification.NotificationContract;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NotificationActivity_MembersInjector implements MembersInjector<NotificationActivity> {
  /**
   * The first two providers serve fields declared in BaseActivity, and the third serves the field
   * declared in NotificationActivity.
   */
  private final Provider<AppPreferences> prefProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<NotificationContract.Presenter> presenterProvider;

  public NotificationActivity_MembersInjector(Provider<AppPreferences> prefProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<NotificationContract.Presenter> presenterProvider) {
    this.prefProvider = prefProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationActivity> create(
      Provider<AppPreferences> prefProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<NotificationContract.Presenter> presenterProvider) {
    return new NotificationActivity_MembersInjector(prefProvider, sessionManagerProvider, presenterProvider);
  }

  /**
   * Base-class fields are set before the presenter, and each provider is asked for a fresh value
   * on every call.
   */
  @Override
  public void injectMembers(NotificationActivity instance) {
    BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so NotificationActivity.presenter must stay visible to this
   * package; making it private would break compilation here.
   */
  @InjectedFieldSignature("com.welranex.vinden.module.home.notification.view.NotificationActivity.presenter")
  public static void injectPresenter(NotificationActivity instance,
      NotificationContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
