/*
 * Supplies HomeInteractorInterface. get() resolves the home data manager, virtual-ticket data
 * manager, banner data manager, login-option data manager, AppPreferences and Context, then calls
 * HomeModule.provideInteractor, which builds a HomeIterator from them. Resolving the two home
 * data-manager providers runs their own factories in turn, so one get() here can construct a
 * HomeDataManager and a BannerDataManager before the interactor exists. No result is cached, and
 * repeated calls build new interactors.
 */
package com.welranex.vinden.module.home.home;

import android.content.Context;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.module.configuration.tickets.virtual_tickets.data.VirtualTicketsDataManagerInterface;
import com.welranex.vinden.module.home.home.data.BannerDataManagerInterface;
import com.welranex.vinden.module.home.home.data.HomeDataManagerInterface;
import com.welranex.vinden.module.home.home.interactor.HomeInteractorInterface;
import com.welranex.vinden.module.session.login_option.data.LoginOptionDataManagerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvideInteractorFactory implements Factory<HomeInteractorInterface> {
  private final HomeModule module;

  private final Provider<HomeDataManagerInterface> dataManagerProvider;

  private final Provider<VirtualTicketsDataManagerInterface> ticketDataManagerProvider;

  private final Provider<BannerDataManagerInterface> bannerDataManagerInterfaceProvider;

  private final Provider<LoginOptionDataManagerInterface> loginDataManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers; nothing is resolved until get(), so creating this factory builds
   * none of the data managers.
   */
  public HomeModule_ProvideInteractorFactory(HomeModule module,
      Provider<HomeDataManagerInterface> dataManagerProvider,
      Provider<VirtualTicketsDataManagerInterface> ticketDataManagerProvider,
      Provider<BannerDataManagerInterface> bannerDataManagerInterfaceProvider,
      Provider<LoginOptionDataManagerInterface> loginDataManagerProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.dataManagerProvider = dataManagerProvider;
    this.ticketDataManagerProvider = ticketDataManagerProvider;
    this.bannerDataManagerInterfaceProvider = bannerDataManagerInterfaceProvider;
    this.loginDataManagerProvider = loginDataManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeInteractorInterface get() {
    // Arguments are evaluated left to right, so the home data manager is resolved before the
    // ticket, banner and login managers; an exception from any provider aborts before
    // provideInteractor runs.
    return provideInteractor(module, dataManagerProvider.get(), ticketDataManagerProvider.get(), bannerDataManagerInterfaceProvider.get(), loginDataManagerProvider.get(), appPreferencesProvider.get(), contextProvider.get());
  }

  public static HomeModule_ProvideInteractorFactory create(HomeModule module,
      Provider<HomeDataManagerInterface> dataManagerProvider,
      Provider<VirtualTicketsDataManagerInterface> ticketDataManagerProvider,
      Provider<BannerDataManagerInterface> bannerDataManagerInterfaceProvider,
      Provider<LoginOptionDataManagerInterface> loginDataManagerProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<Context> contextProvider) {
    return new HomeModule_ProvideInteractorFactory(module, dataManagerProvider, ticketDataManagerProvider, bannerDataManagerInterfaceProvider, loginDataManagerProvider, appPreferencesProvider, contextProvider);
  }

  /**
   * Skips the providers for callers that hold concrete dependencies; checkNotNullFromProvides
   * throws NullPointerException if the module hands back null.
   */
  public static HomeInteractorInterface provideInteractor(HomeModule instance,
      HomeDataManagerInterface dataManager,
      VirtualTicketsDataManagerInterface ticketDataManager,
      BannerDataManagerInterface bannerDataManagerInterface,
      LoginOptionDataManagerInterface loginDataManager, AppPreferences appPreferences,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(dataManager, ticketDataManager, bannerDataManagerInterface, loginDataManager, appPreferences, context));
  }
}
