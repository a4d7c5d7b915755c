/*
 * Builds a JourneySetupPresenter for Dagger from four dependencies: the view, interactor, router
 * and string resource provider. The factory holds one Provider per dependency. On each get() it
 * asks every provider for a value and hands the four values, in that order, to newInstance, which
 * calls the presenter constructor. create builds the factory from the providers, and newInstance
 * can be called directly when the four values are already in hand.
 */
package com.welranex.vinden.module.home.journey_setup_view.presenter;

import com.welranex.vinden.common.providers.StringResourceProvider;
import com.welranex.vinden.module.home.journey_setup_view.JourneySetupContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JourneySetupPresenter_Factory implements Factory<JourneySetupPresenter> {
  private final Provider<JourneySetupContract.View> viewProvider;

  private final Provider<JourneySetupContract.Interactor> interactorProvider;

  private final Provider<JourneySetupContract.Router> routerProvider;

  private final Provider<StringResourceProvider> stringProvider;

  public JourneySetupPresenter_Factory(Provider<JourneySetupContract.View> viewProvider,
      Provider<JourneySetupContract.Interactor> interactorProvider,
      Provider<JourneySetupContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public JourneySetupPresenter get() {
    // Nothing is cached here, so each call reads all four providers again and builds a new
    // presenter.
    return newInstance(viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get());
  }

  public static JourneySetupPresenter_Factory create(
      Provider<JourneySetupContract.View> viewProvider,
      Provider<JourneySetupContract.Interactor> interactorProvider,
      Provider<JourneySetupContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    return new JourneySetupPresenter_Factory(viewProvider, interactorProvider, routerProvider, stringProvider);
  }

  public static JourneySetupPresenter newInstance(JourneySetupContract.View view,
      JourneySetupContract.Interactor interactor, JourneySetupContract.Router router,
      StringResourceProvider stringResourceProvider) {
    return new JourneySetupPresenter(view, interactor, router, stringResourceProvider);
  }
}
