/*
 * Supplies the account configuration view interface by resolving the cast
 * AccountConfigurationActivity and passing it through the module's provideView. That method
 * returns the activity itself, so the view and the activity handed to navigation are the same
 * object. A null result is rejected with a NullPointerException.
 */
package com.welranex.vinden.module.session.account_configuration;

import com.welranex.vinden.module.session.account_configuration.view.AccountConfigurationActivity;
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
public final class AccountConfigurationModule_ProvideViewFactory implements Factory<AccountConfigurationViewInterface> {
  private final AccountConfigurationModule module;

  // Same activity binding that the navigation factory reads, which is why view and navigation act
  // on one activity.
  private final Provider<AccountConfigurationActivity> activityProvider;

  public AccountConfigurationModule_ProvideViewFactory(AccountConfigurationModule module,
      Provider<AccountConfigurationActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AccountConfigurationViewInterface get() {
    // No new object is created here; the provider chain returns the existing activity under the
    // interface type.
    return provideView(module, activityProvider.get());
  }

  public static AccountConfigurationModule_ProvideViewFactory create(
      AccountConfigurationModule module,
      Provider<AccountConfigurationActivity> activityProvider) {
    return new AccountConfigurationModule_ProvideViewFactory(module, activityProvider);
  }

  public static AccountConfigurationViewInterface provideView(AccountConfigurationModule instance,
      AccountConfigurationActivity accountConfigurationActivity) {
    // Throws NullPointerException if the module returns null instead of the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideView(accountConfigurationActivity));
  }
}
