/*
 * Wraps the module's providePresenter as a Factory. On each get() it resolves the view, then the
 * router, from their providers and hands both to the module, which builds a new
 * EmergencyPresenter. The view in turn comes from the cast Activity, so creating a presenter pulls
 * the Activity, EmergencyActivity and view bindings in that order.
 */
package com.welranex.vinden.module.configuration.emergency;

import com.welranex.vinden.module.configuration.emergency.presenter.EmergencyPresenterInterface;
import com.welranex.vinden.module.configuration.emergency.router.EmergencyNavigationInterface;
import com.welranex.vinden.module.configuration.emergency.view.EmergencyViewInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class EmergencyModule_ProvidePresenterFactory implements Factory<EmergencyPresenterInterface> {
  private final EmergencyModule module;

  private final Provider<EmergencyViewInterface> viewProvider;

  private final Provider<EmergencyNavigationInterface> routerProvider;

  public EmergencyModule_ProvidePresenterFactory(EmergencyModule module,
      Provider<EmergencyViewInterface> viewProvider,
      Provider<EmergencyNavigationInterface> routerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public EmergencyPresenterInterface get() {
    // Java evaluates the arguments left to right, so the view provider runs before the router
    // provider on every call.
    return providePresenter(module, viewProvider.get(), routerProvider.get());
  }

  public static EmergencyModule_ProvidePresenterFactory create(EmergencyModule module,
      Provider<EmergencyViewInterface> viewProvider,
      Provider<EmergencyNavigationInterface> routerProvider) {
    return new EmergencyModule_ProvidePresenterFactory(module, viewProvider, routerProvider);
  }

  public static EmergencyPresenterInterface providePresenter(EmergencyModule instance,
      EmergencyViewInterface view, EmergencyNavigationInterface router) {
    // A null result from the module is rejected here with NullPointerException rather than being
    // passed on as the presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, router));
  }
}
