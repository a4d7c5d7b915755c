/*
 * Supplies AccountConfigurationActivity by passing the component's Activity through the module's
 * provideActivity cast and rejecting a null result.
 */
package com.welranex.vinden.module.session.account_configuration;

import android.app.Activity;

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
public final class AccountConfigurationModule_ProvideActivityFactory implements Factory<AccountConfigurationActivity> {
  private final AccountConfigurationModule module;

  private final Provider<Activity> activityProvider;

  public AccountConfigurationModule_ProvideActivityFactory(AccountConfigurationModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AccountConfigurationActivity get() {
    // Each call re-reads the Activity provider and repeats the cast, so a wrong activity type
    // fails here with ClassCastException.
    return provideActivity(module, activityProvider.get());
  }

  public static AccountConfigurationModule_ProvideActivityFactory create(AccountConfigurationModule module,
      Provider<Activity> activityProvider) {
    return new AccountConfigurationModule_ProvideActivityFactory(module, activityProvider);
  }

  public static AccountConfigurationActivity provideActivity(AccountConfigurationModule instance,
      Activity activity) {
    // A null from the module becomes a NullPointerException here rather than a null injection.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(activity));
  }
}
