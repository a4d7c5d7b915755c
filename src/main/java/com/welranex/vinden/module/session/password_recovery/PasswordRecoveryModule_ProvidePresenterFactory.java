/*
 * Produces the password-recovery presenter. Each get() resolves the view, interactor and router
 * from three providers and passes them to PasswordRecoveryModule.providePresenter through a static
 * helper that rejects null. Through the module, resolving the interactor also resolves a data
 * manager, and the view resolves to the activity itself. One get() therefore walks the whole
 * presenter dependency chain.
 */
package com.welranex.vinden.module.session.password_recovery;

import com.welranex.vinden.module.session.password_recovery.interactor.PasswordRecoveryInteractorInterface;
import com.welranex.vinden.module.session.password_recovery.presenter.PasswordRecoveryPresenterInterface;
import com.welranex.vinden.module.session.password_recovery.router.PasswordRecoveryNavigationInterface;
import com.welranex.vinden.module.session.password_recovery.view.PasswordRecoveryViewInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasswordRecoveryModule_ProvidePresenterFactory implements Factory<PasswordRecoveryPresenterInterface> {
  private final PasswordRecoveryModule module;

  private final Provider<PasswordRecoveryViewInterface> viewProvider;

  private final Provider<PasswordRecoveryInteractorInterface> interactorProvider;

  private final Provider<PasswordRecoveryNavigationInterface> routerProvider;

  public PasswordRecoveryModule_ProvidePresenterFactory(PasswordRecoveryModule module,
      Provider<PasswordRecoveryViewInterface> viewProvider,
      Provider<PasswordRecoveryInteractorInterface> interactorProvider,
      Provider<PasswordRecoveryNavigationInterface> routerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public PasswordRecoveryPresenterInterface get() {
    // Providers are read left to right, view first. If the current Activity is not a
    // PasswordRecoveryActivity, the module's cast fails here before the interactor is built.
    return providePresenter(module, viewProvider.get(), interactorProvider.get(), routerProvider.get());
  }

  public static PasswordRecoveryModule_ProvidePresenterFactory create(
      PasswordRecoveryModule module, Provider<PasswordRecoveryViewInterface> viewProvider,
      Provider<PasswordRecoveryInteractorInterface> interactorProvider,
      Provider<PasswordRecoveryNavigationInterface> routerProvider) {
    return new PasswordRecoveryModule_ProvidePresenterFactory(module, viewProvider, interactorProvider, routerProvider);
  }

  public static PasswordRecoveryPresenterInterface providePresenter(PasswordRecoveryModule instance,
      PasswordRecoveryViewInterface view, PasswordRecoveryInteractorInterface interactor,
      PasswordRecoveryNavigationInterface router) {
    // The parameter order (view, interactor, router) mirrors both the module method and the
    // presenter constructor.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, interactor, router));
  }
}
