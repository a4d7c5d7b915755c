/*
 * Supplies HomeIterator objects to Dagger by holding one Provider for each of the six constructor
 * dependencies. Each get() call asks every provider for a value and hands the results to
 * newInstance, so each call builds a fresh HomeIterator. Whether those dependencies are shared
 * between iterators depends only on how each provider is scoped. create and newInstance are static
 * entry points, so the factory can be built without a graph, or an iterator can be built from
 * values already resolved.
 */
package com.welranex.vinden.module.home.home.interactor;

import android.content.Context;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.module.configuration.tickets.virtual_tickets.data.VirtualTicketsDataManagerInterface;
import com.welranex.vinden.module.home.home.data.BannerDataManagerInterface;
import com.welranex.vinden.module.home.home.data.HomeDataManagerInterface;
import com.welranex.vinden.module.session.login_option.data.LoginOptionDataManagerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeIterator_Factory implements Factory<HomeIterator> {
  // Providers are stored unresolved, so no dependency is obtained until get() runs.
  private final Provider<HomeDataManagerInterface> dataManagerProvider;

  private final Provider<VirtualTicketsDataManagerInterface> ticketDataManagerProvider;

  private final Provider<BannerDataManagerInterface> bannerDataManagerInterfaceProvider;

  private final Provider<LoginOptionDataManagerInterface> loginOptionDataManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Context> contextProvider;

  // Only stores the six providers, in the same order as the HomeIterator constructor; no provider
  // is called here.
  public HomeIterator_Factory(Provider<HomeDataManagerInterface> dataManagerProvider,
      Provider<VirtualTicketsDataManagerInterface> ticketDataManagerProvider,
      Provider<BannerDataManagerInterface> bannerDataManagerInterfaceProvider,
      Provider<LoginOptionDataManagerInterface> loginOptionDataManagerProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<Context> contextProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.ticketDataManagerProvider = ticketDataManagerProvider;
    this.bannerDataManagerInterfaceProvider = bannerDataManagerInterfaceProvider;
    this.loginOptionDataManagerProvider = loginOptionDataManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeIterator get() {
    // Every provider is queried on each call, in constructor order, so a failing provider stops
    // construction before HomeIterator is created.
    return newInstance(dataManagerProvider.get(), ticketDataManagerProvider.get(), bannerDataManagerInterfaceProvider.get(), loginOptionDataManagerProvider.get(), appPreferencesProvider.get(), contextProvider.get());
  }

  // Static twin of the constructor, taking the providers in the same order.
  public static HomeIterator_Factory create(Provider<HomeDataManagerInterface> dataManagerProvider,
      Provider<VirtualTicketsDataManagerInterface> ticketDataManagerProvider,
      Provider<BannerDataManagerInterface> bannerDataManagerInterfaceProvider,
      Provider<LoginOptionDataManagerInterface> loginOptionDataManagerProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<Context> contextProvider) {
    return new HomeIterator_Factory(dataManagerProvider, ticketDataManagerProvider, bannerDataManagerInterfaceProvider, loginOptionDataManagerProvider, appPreferencesProvider, contextProvider);
  }

  // Builds the iterator from values already resolved, for callers outside the graph; the arguments
  // go to the HomeIterator constructor unchanged.
  public static HomeIterator newInstance(HomeDataManagerInterface dataManager,
      VirtualTicketsDataManagerInterface ticketDataManager,
      BannerDataManagerInterface bannerDataManagerInterface,
      LoginOptionDataManagerInterface loginOptionDataManager, AppPreferences appPreferences,
      Context context) {
    return new HomeIterator(dataManager, ticketDataManager, bannerDataManagerInterface, loginOptionDataManager, appPreferences, context);
  }
}
