/*
 * Fills LocationActivity's injected fields from four providers. injectMembers first sets the two
 * inherited BaseActivity fields, preferences and session manager, through
 * BaseActivity_MembersInjector. It then sets the activity's own presenter and favorite list
 * adapter. The static inject methods write directly to the activity's fields and can each be used
 * on its own.
 */
package com.welranex.vinden.module.home.location.view;

import com.welranex.vinden.common.BaseActivity_MembersInjector;
import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.module.home.location.LocationContract;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LocationActivity_MembersInjector implements MembersInjector<LocationActivity> {
  private final Provider<AppPreferences> prefProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LocationContract.Presenter> presenterProvider;

  private final Provider<FavoriteListAdapter> adapterProvider;

  public LocationActivity_MembersInjector(Provider<AppPreferences> prefProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LocationContract.Presenter> presenterProvider,
      Provider<FavoriteListAdapter> adapterProvider) {
    this.prefProvider = prefProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<LocationActivity> create(Provider<AppPreferences> prefProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LocationContract.Presenter> presenterProvider,
      Provider<FavoriteListAdapter> adapterProvider) {
    return new LocationActivity_MembersInjector(prefProvider, sessionManagerProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(LocationActivity instance) {
    // The base-class fields are assigned first, so the preferences and session manager are already
    // set when the presenter and adapter are assigned. Each provider is queried exactly once per
    // injectMembers call.
    BaseActivity_MembersInjector.injectPref(instance, prefProvider.get());
    BaseActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * The annotation names the field this setter writes. Because the assignment is a direct field
   * access from another class, the field cannot be private.
   */
  @InjectedFieldSignature("com.welranex.vinden.module.home.location.view.LocationActivity.presenter")
  public static void injectPresenter(LocationActivity instance,
      LocationContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct write for the adapter field; the adapter from the provider replaces any value
   * already stored there.
   */
  @InjectedFieldSignature("com.welranex.vinden.module.home.location.view.LocationActivity.adapter")
  public static void injectAdapter(LocationActivity instance, FavoriteListAdapter adapter) {
    instance.adapter = adapter;
  }
}
