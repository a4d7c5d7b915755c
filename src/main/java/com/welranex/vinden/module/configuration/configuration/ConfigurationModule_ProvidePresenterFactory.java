/*
 * Builds the configuration presenter by resolving the view and router through providers on every
 * get and handing both to ConfigurationModule.providePresenter. Nothing is cached, so two get
 * calls give two presenters, each with a new router from the unscoped router binding. The static
 * providePresenter can also be called directly with ready instances, bypassing the providers.
 */
package com.welranex.vinden.module.configuration.configuration;

import com.welranex.vinden.module.configuration.configuration.presenter.ConfigurationPresenterInterface;
import com.welranex.vinden.module.configuration.configuration.router.ConfigurationNavigationInterface;
import com.welranex.vinden.module.configuration.configuration.view.ConfigurationViewInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigurationModule_ProvidePresenterFactory implements Factory<ConfigurationPresenterInterface> {
  private final ConfigurationModule module;

  private final Provider<ConfigurationViewInterface> viewProvider;

  private final Provider<ConfigurationNavigationInterface> routerProvider;

  public ConfigurationModule_ProvidePresenterFactory(ConfigurationModule module,
      Provider<ConfigurationViewInterface> viewProvider,
      Provider<ConfigurationNavigationInterface> routerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ConfigurationPresenterInterface get() {
    // The view is resolved before the router, and both are resolved afresh on each call.
    return providePresenter(module, viewProvider.get(), routerProvider.get());
  }

  public static ConfigurationModule_ProvidePresenterFactory create(ConfigurationModule module,
      Provider<ConfigurationViewInterface> viewProvider,
      Provider<ConfigurationNavigationInterface> routerProvider) {
    return new ConfigurationModule_ProvidePresenterFactory(module, viewProvider, routerProvider);
  }

  public static ConfigurationPresenterInterface providePresenter(ConfigurationModule instance,
      ConfigurationViewInterface view, ConfigurationNavigationInterface router) {
    // A null result from the module raises NullPointerException here instead of reaching the
    // injected field.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, router));
  }
}
