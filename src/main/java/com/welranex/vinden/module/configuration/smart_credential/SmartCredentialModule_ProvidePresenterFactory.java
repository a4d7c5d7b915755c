/*
 * Dagger factory for the smart-credential presenter, the point where the screen's pieces meet.
 * Each get() resolves the view, interactor, router and string resource provider from their
 * providers, in that order. It passes them to SmartCredentialModule.providePresenter, which builds
 * a new SmartCredentialPresenter. The module resolves the view binding to the activity itself, so
 * the presenter holds a reference to the running SmartCredentialActivity.
 */
package com.welranex.vinden.module.configuration.smart_credential;

import com.welranex.vinden.common.providers.StringResourceProvider;
import com.welranex.vinden.module.configuration.smart_credential.interactor.SmartCredentialInteractorInterface;
import com.welranex.vinden.module.configuration.smart_credential.presenter.SmartCredentialPresenterInterface;
import com.welranex.vinden.module.configuration.smart_credential.router.SmartCredentialNavigationInterface;
import com.welranex.vinden.module.configuration.smart_credential.view.SmartCredentialViewInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class SmartCredentialModule_ProvidePresenterFactory implements Factory<SmartCredentialPresenterInterface> {
  private final SmartCredentialModule module;

  /**
   * Supplies the view side; in the module this is the activity exposed through its view interface.
   */
  private final Provider<SmartCredentialViewInterface> viewProvider;

  private final Provider<SmartCredentialInteractorInterface> interactorProvider;

  private final Provider<SmartCredentialNavigationInterface> routerProvider;

  /**
   * Unlike the other fields, this one is not named by its role. It is a Provider that yields the
   * StringResourceProvider passed to the presenter as the last argument.
   */
  private final Provider<StringResourceProvider> stringResourceProvider;

  public SmartCredentialModule_ProvidePresenterFactory(SmartCredentialModule module,
      Provider<SmartCredentialViewInterface> viewProvider,
      Provider<SmartCredentialInteractorInterface> interactorProvider,
      Provider<SmartCredentialNavigationInterface> routerProvider,
      Provider<StringResourceProvider> stringResourceProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.stringResourceProvider = stringResourceProvider;
  }

  @Override
  public SmartCredentialPresenterInterface get() {
    // Arguments are evaluated left to right, so the view is resolved first. An exception from any
    // provider stops the presenter from being built.
    return providePresenter(module, viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringResourceProvider.get());
  }

  public static SmartCredentialModule_ProvidePresenterFactory create(SmartCredentialModule module,
      Provider<SmartCredentialViewInterface> viewProvider,
      Provider<SmartCredentialInteractorInterface> interactorProvider,
      Provider<SmartCredentialNavigationInterface> routerProvider,
      Provider<StringResourceProvider> stringResourceProvider) {
    return new SmartCredentialModule_ProvidePresenterFactory(module, viewProvider, interactorProvider, routerProvider, stringResourceProvider);
  }

  public static SmartCredentialPresenterInterface providePresenter(SmartCredentialModule instance,
      SmartCredentialViewInterface smartCredentialViewInterface,
      SmartCredentialInteractorInterface smartCredentialInteractorInterface,
      SmartCredentialNavigationInterface smartCredentialNavigationInterface,
      StringResourceProvider stringResourceProvider) {
    // A null presenter from the module becomes a NullPointerException here rather than an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(smartCredentialViewInterface, smartCredentialInteractorInterface, smartCredentialNavigationInterface, stringResourceProvider));
  }
}
