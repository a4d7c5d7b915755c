/*
 * Supplies the account configuration navigation object. It takes AccountConfigurationActivity, the
 * cast result of the activity binding, and passes it to the module's provideNavigation. A null
 * result is rejected with a NullPointerException, and every get() creates a new navigation
 * instance.
 */
package com.welranex.vinden.module.session.account_configuration;

import com.welranex.vinden.module.session.account_configuration.router.AccountConfigurationNavigationInterface;
import com.welranex.vinden.module.session.account_configuration.view.AccountConfigurationActivity;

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
public final class AccountConfigurationModule_ProvideNavigationFactory implements Factory<AccountConfigurationNavigationInterface> {
  private final AccountConfigurationModule module;

  // Provides the already cast activity, so a wrong host activity type fails inside this provider
  // before navigation is built.
  private final Provider<AccountConfigurationActivity> activityProvider;

  public AccountConfigurationModule_ProvideNavigationFactory(AccountConfigurationModule module,
      Provider<AccountConfigurationActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AccountConfigurationNavigationInterface get() {
    // Resolves the activity on each call; the module then wraps that same activity object in a new
    // navigation instance.
    return provideNavigation(module, activityProvider.get());
  }

  public static AccountConfigurationModule_ProvideNavigationFactory create(
      AccountConfigurationModule module,
      Provider<AccountConfigurationActivity> activityProvider) {
    return new AccountConfigurationModule_ProvideNavigationFactory(module, activityProvider);
  }

  public static AccountConfigurationNavigationInterface provideNavigation(
      AccountConfigurationModule instance,
      AccountConfigurationActivity accountConfigurationActivity) {
    // A null navigation from the module raises NullPointerException at injection.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigation(accountConfigurationActivity));
  }
}
