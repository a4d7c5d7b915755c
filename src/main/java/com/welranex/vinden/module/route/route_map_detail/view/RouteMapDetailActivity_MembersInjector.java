/*
 * Fills the activity's presenter, pref and sessionManager fields from three providers. create only
 * wraps the providers. injectMembers calls get on each provider and passes the result to the
 * matching static setter, in the order presenter, preferences, session manager. Each setter writes
 * its field directly on the instance.
 */
package com.welranex.vinden.module.route.route_map_detail.view;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.module.route.route_map_detail.RouteMapDetailContract;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RouteMapDetailActivity_MembersInjector implements MembersInjector<RouteMapDetailActivity> {
  /**
   * Providers are kept rather than instances, so a value is only obtained when injectMembers runs.
   */
  private final Provider<RouteMapDetailContract.Presenter> presenterProvider;

  private final Provider<AppPreferences> prefProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public RouteMapDetailActivity_MembersInjector(
      Provider<RouteMapDetailContract.Presenter> presenterProvider,
      Provider<AppPreferences> prefProvider, Provider<SessionManager> sessionManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.prefProvider = prefProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  public static MembersInjector<RouteMapDetailActivity> create(
      Provider<RouteMapDetailContract.Presenter> presenterProvider,
      Provider<AppPreferences> prefProvider, Provider<SessionManager> sessionManagerProvider) {
    return new RouteMapDetailActivity_MembersInjector(presenterProvider, prefProvider, sessionManagerProvider);
  }

  @Override
  public void injectMembers(RouteMapDetailActivity instance) {
    // get is called again on every injection; whether the same object comes back depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
    injectPref(instance, prefProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
  }

  /**
   * Records the fully qualified name of the field this setter writes.
   */
  @InjectedFieldSignature("com.welranex.vinden.module.route.route_map_detail.view.RouteMapDetailActivity.presenter")
  public static void injectPresenter(RouteMapDetailActivity instance,
      RouteMapDetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.welranex.vinden.module.route.route_map_detail.view.RouteMapDetailActivity.pref")
  public static void injectPref(RouteMapDetailActivity instance, AppPreferences pref) {
    instance.pref = pref;
  }

  @InjectedFieldSignature("com.welranex.vinden.module.route.route_map_detail.view.RouteMapDetailActivity.sessionManager")
  public static void injectSessionManager(RouteMapDetailActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
