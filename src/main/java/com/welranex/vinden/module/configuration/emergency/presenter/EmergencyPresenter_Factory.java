/*
 * Builds EmergencyPresenter through its injectable constructor. get() resolves the view and
 * navigation providers and passes them to newInstance, which calls the constructor directly. The
 * module's providePresenter method creates presenters with the same constructor by its own path.
 */
package com.welranex.vinden.module.configuration.emergency.presenter;

import com.welranex.vinden.module.configuration.emergency.router.EmergencyNavigationInterface;
import com.welranex.vinden.module.configuration.emergency.view.EmergencyViewInterface;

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
    "rawtypes"
})
public final class EmergencyPresenter_Factory implements Factory<EmergencyPresenter> {
  private final Provider<EmergencyViewInterface> viewProvider;

  private final Provider<EmergencyNavigationInterface> navigationProvider;

  public EmergencyPresenter_Factory(Provider<EmergencyViewInterface> viewProvider,
      Provider<EmergencyNavigationInterface> navigationProvider) {
    this.viewProvider = viewProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public EmergencyPresenter get() {
    // Each call resolves both providers again and returns a new presenter; no instance is kept.
    return newInstance(viewProvider.get(), navigationProvider.get());
  }

  public static EmergencyPresenter_Factory create(Provider<EmergencyViewInterface> viewProvider,
      Provider<EmergencyNavigationInterface> navigationProvider) {
    return new EmergencyPresenter_Factory(viewProvider, navigationProvider);
  }

  // Lets callers that already hold both dependencies build a presenter without creating a factory
  // object.
  public static EmergencyPresenter newInstance(EmergencyViewInterface view,
      EmergencyNavigationInterface navigation) {
    return new EmergencyPresenter(view, navigation);
  }
}
