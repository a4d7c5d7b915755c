/*
 * Dagger field injector for SearchRoutesHomeFragment: it keeps a Provider of AppPreferences and,
 * on each injectMembers call, takes an instance from it and assigns it to the pref field.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchRoutesHomeFragment_MembersInjector implements MembersInjector<SearchRoutesHomeFragment> {
  private final Provider<AppPreferences> prefProvider;

  public SearchRoutesHomeFragment_MembersInjector(Provider<AppPreferences> prefProvider) {
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<SearchRoutesHomeFragment> create(
      Provider<AppPreferences> prefProvider) {
    return new SearchRoutesHomeFragment_MembersInjector(prefProvider);
  }

  @Override
  public void injectMembers(SearchRoutesHomeFragment instance) {
    // Calls get once per injection, so whether fragments share one AppPreferences depends on the
    // provider's binding scope.
    injectPref(instance, prefProvider.get());
  }

  @InjectedFieldSignature("com.welranex.vinden.module.home.home.view.fragment.SearchRoutesHomeFragment.pref")
  public static void injectPref(SearchRoutesHomeFragment instance, AppPreferences pref) {
    instance.pref = pref;
  }
}
