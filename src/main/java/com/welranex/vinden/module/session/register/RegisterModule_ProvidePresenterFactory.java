/*
 * Builds the presenter at the top of the registration object graph. get() resolves the view,
 * interactor, router and preferences providers and hands them through the static helper to
 * RegisterModule.providePresenter, rejecting a null result. Resolving the view goes through the
 * activity cast, and resolving the interactor builds a data manager with its gateway and session.
 * A single get() call can therefore create several objects beneath the presenter.
 */
package com.welranex.vinden.module.session.register;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.module.session.register.interactor.RegisterInteractorInterface;
import com.welranex.vinden.module.session.register.presenter.RegisterPresenterInterface;
import com.welranex.vinden.module.session.register.router.RegisterNavigationInterface;
import com.welranex.vinden.module.session.register.view.RegisterViewInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterModule_ProvidePresenterFactory implements Factory<RegisterPresenterInterface> {
  private final RegisterModule module;

  /**
   * The view binding is the RegisterActivity cast from the current Activity, so this factory fails
   * with ClassCastException outside a RegisterActivity.
   */
  private final Provider<RegisterViewInterface> viewProvider;

  private final Provider<RegisterInteractorInterface> interactorProvider;

  private final Provider<RegisterNavigationInterface> routerProvider;

  private final Provider<AppPreferences> prefProvider;

  public RegisterModule_ProvidePresenterFactory(RegisterModule module,
      Provider<RegisterViewInterface> viewProvider,
      Provider<RegisterInteractorInterface> interactorProvider,
      Provider<RegisterNavigationInterface> routerProvider,
      Provider<AppPreferences> prefProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public RegisterPresenterInterface get() {
    // The four providers are resolved left to right, in the order of the RegisterPresenter
    // constructor: view, interactor, router, preferences.
    return providePresenter(module, viewProvider.get(), interactorProvider.get(), routerProvider.get(), prefProvider.get());
  }

  public static RegisterModule_ProvidePresenterFactory create(RegisterModule module,
      Provider<RegisterViewInterface> viewProvider,
      Provider<RegisterInteractorInterface> interactorProvider,
      Provider<RegisterNavigationInterface> routerProvider,
      Provider<AppPreferences> prefProvider) {
    return new RegisterModule_ProvidePresenterFactory(module, viewProvider, interactorProvider, routerProvider, prefProvider);
  }

  public static RegisterPresenterInterface providePresenter(RegisterModule instance,
      RegisterViewInterface rvi, RegisterInteractorInterface rii, RegisterNavigationInterface rni,
      AppPreferences preferences) {
    // The module method always constructs a new presenter. The null check here only guards the
    // Provides contract.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(rvi, rii, rni, preferences));
  }
}
