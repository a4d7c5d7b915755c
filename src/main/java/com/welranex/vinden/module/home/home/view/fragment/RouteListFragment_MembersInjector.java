/*
 * Injects AppPreferences into RouteListFragment by assigning its public pref field.
 */
package com.welranex.vinden.module.home.home.view.fragment;

import com.welranex.vinden.common.preferences.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RouteListFragment_MembersInjector implements MembersInjector<RouteListFragment> {
  private final Provider<AppPreferences> prefProvider;

  public RouteListFragment_MembersInjector(Provider<AppPreferences> prefProvider) {
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<RouteListFragment> create(Provider<AppPreferences> prefProvider) {
    return new RouteListFragment_MembersInjector(prefProvider);
  }

  @Override
  public void injectMembers(RouteListFragment instance) {
    // Takes a value from the provider on every call, so each fragment instance gets whatever the
    // provider returns at that moment.
    injectPref(instance, prefProvider.get());
  }

  @InjectedFieldSignature("com.welranex.vinden.module.home.home.view.fragment.RouteListFragment.pref")
  public static void injectPref(RouteListFragment instance, AppPreferences pref) {
    // Direct assignment, which only works because pref is not private.
    instance.pref = pref;
  }
}
