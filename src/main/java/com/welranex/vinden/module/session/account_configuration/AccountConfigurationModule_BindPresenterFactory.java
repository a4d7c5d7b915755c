/*
 * Supplies the account configuration presenter. get() pulls the view, interactor, navigation and
 * AppPreferences from their providers and passes them, with the module, to the static
 * bindPresenter, which calls AccountConfigurationModule.bindPresenter. The returned presenter is
 * checked for null, so a module method returning null fails at injection with a
 * NullPointerException instead of later at first use. create is a static alternative to the
 * constructor with the same arguments.
 */
package com.welranex.vinden.module.session.account_configuration;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.module.session.account_configuration.interactor.AccountConfigurationInteractorInterface;
import com.welranex.vinden.module.session.account_configuration.presenter.AccountConfigurationPresenterInterface;
import com.welranex.vinden.module.session.account_configuration.router.AccountConfigurationNavigationInterface;
import com.welranex.vinden.module.session.account_configuration.view.AccountConfigurationViewInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountConfigurationModule_BindPresenterFactory implements Factory<AccountConfigurationPresenterInterface> {
  // Module instance whose bindPresenter performs the actual construction.
  private final AccountConfigurationModule module;

  private final Provider<AccountConfigurationViewInterface> viewProvider;

  private final Provider<AccountConfigurationInteractorInterface> interactorProvider;

  // Despite the name router, this yields the AccountConfigurationNavigationInterface binding and
  // is passed as the third argument.
  private final Provider<AccountConfigurationNavigationInterface> routerProvider;

  private final Provider<AppPreferences> prefProvider;

  public AccountConfigurationModule_BindPresenterFactory(AccountConfigurationModule module,
      Provider<AccountConfigurationViewInterface> viewProvider,
      Provider<AccountConfigurationInteractorInterface> interactorProvider,
      Provider<AccountConfigurationNavigationInterface> routerProvider,
      Provider<AppPreferences> prefProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.prefProvider = prefProvider;
  }

  // Providers are read in argument order: view, interactor, navigation, preferences. Because the
  // interactor binding is unscoped, each get() also builds a fresh interactor and data manager.
  @Override
  public AccountConfigurationPresenterInterface get() {
    return bindPresenter(module, viewProvider.get(), interactorProvider.get(), routerProvider.get(), prefProvider.get());
  }

  public static AccountConfigurationModule_BindPresenterFactory create(AccountConfigurationModule module,
      Provider<AccountConfigurationViewInterface> viewProvider,
      Provider<AccountConfigurationInteractorInterface> interactorProvider,
      Provider<AccountConfigurationNavigationInterface> routerProvider,
      Provider<AppPreferences> prefProvider) {
    return new AccountConfigurationModule_BindPresenterFactory(module, viewProvider, interactorProvider, routerProvider, prefProvider);
  }

  // Static form lets callers that already hold resolved dependencies build a presenter without
  // creating a factory.
  public static AccountConfigurationPresenterInterface bindPresenter(AccountConfigurationModule instance,
      AccountConfigurationViewInterface accountConfigurationViewInterface,
      AccountConfigurationInteractorInterface accountConfigurationInteractorInterface,
      AccountConfigurationNavigationInterface accountConfigurationNavigationInterface,
      AppPreferences prefs) {
    // Throws NullPointerException if the module method returns null, since this binding is not
    // marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.bindPresenter(accountConfigurationViewInterface, accountConfigurationInteractorInterface, accountConfigurationNavigationInterface, prefs));
  }
}
