/*
 * Fills the two injected fields of a RoutesDownloadService. injectMembers gets a
 * RouteDownloadIterator and an AppPreferences from their providers and assigns them through static
 * helpers, iterator first. The helpers write the public fields directly, so they also accept
 * values obtained elsewhere. RoutesDownloadService.onCreate reads both fields straight after
 * super.onCreate, so this injection has to have run by then.
 */
package com.welranex.vinden.service;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.service.logic.iterator.RouteDownloadIterator;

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
public final class RoutesDownloadService_MembersInjector implements MembersInjector<RoutesDownloadService> {
  private final Provider<RouteDownloadIterator> iteratorProvider;

  private final Provider<AppPreferences> prefProvider;

  public RoutesDownloadService_MembersInjector(Provider<RouteDownloadIterator> iteratorProvider,
      Provider<AppPreferences> prefProvider) {
    this.iteratorProvider = iteratorProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<RoutesDownloadService> create(
      Provider<RouteDownloadIterator> iteratorProvider, Provider<AppPreferences> prefProvider) {
    return new RoutesDownloadService_MembersInjector(iteratorProvider, prefProvider);
  }

  @Override
  public void injectMembers(RoutesDownloadService instance) {
    // Providers are asked again on each call; with the module's unscoped provideInteractor this
    // means a new iterator, and with it a new data manager, for each injection.
    injectIterator(instance, iteratorProvider.get());
    injectPref(instance, prefProvider.get());
  }

  @InjectedFieldSignature("com.welranex.vinden.service.RoutesDownloadService.iterator")
  public static void injectIterator(RoutesDownloadService instance,
      RouteDownloadIterator iterator) {
    // A direct field write: the field must stay public or package-visible for this assignment to
    // compile.
    instance.iterator = iterator;
  }

  @InjectedFieldSignature("com.welranex.vinden.service.RoutesDownloadService.pref")
  public static void injectPref(RoutesDownloadService instance, AppPreferences pref) {
    instance.pref = pref;
  }
}
