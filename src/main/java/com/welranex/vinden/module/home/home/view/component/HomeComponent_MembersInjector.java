/*
 * Dagger-generated injector that fills HomeComponent's pref and presenter fields from the
 * providers it was built with. create and the constructor only store the providers, so nothing is
 * fetched until injectMembers runs. injectMembers calls get on each provider at that moment and
 * assigns the results through the static helpers, which callers may also use to set a single field
 * directly.
 */
package com.welranex.vinden.module.home.home.view.component;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.module.home.home.presenter.HomePresenterInterface;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HomeComponent_MembersInjector implements MembersInjector<HomeComponent> {
  private final Provider<AppPreferences> prefProvider;

  private final Provider<HomePresenterInterface> presenterProvider;

  public HomeComponent_MembersInjector(Provider<AppPreferences> prefProvider,
      Provider<HomePresenterInterface> presenterProvider) {
    this.prefProvider = prefProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeComponent> create(Provider<AppPreferences> prefProvider,
      Provider<HomePresenterInterface> presenterProvider) {
    return new HomeComponent_MembersInjector(prefProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HomeComponent instance) {
    // Pref is assigned before presenter. Each call asks the providers again, so whether the same
    // instances come back depends on how they are bound.
    injectPref(instance, prefProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.welranex.vinden.module.home.home.view.component.HomeComponent.pref")
  public static void injectPref(HomeComponent instance, AppPreferences pref) {
    // A plain field write, so the field must stay non-private and keep the name recorded in the
    // annotation above.
    instance.pref = pref;
  }

  @InjectedFieldSignature("com.welranex.vinden.module.home.home.view.component.HomeComponent.presenter")
  public static void injectPresenter(HomeComponent instance,
      HomePresenterInterface presenter) {
    instance.presenter = presenter;
  }
}
