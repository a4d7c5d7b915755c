/*
 * Dagger factory for AccountConfigurationNavigation: create stores a provider of the account
 * configuration activity, and each get call reads that provider and builds a new navigator through
 * newInstance.
 */
package com.welranex.vinden.module.session.account_configuration.router;

import com.welranex.vinden.module.session.account_configuration.view.AccountConfigurationActivity;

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
public final class AccountConfigurationNavigation_Factory implements Factory<AccountConfigurationNavigation> {
    private final Provider<AccountConfigurationActivity> activityProvider;

    public AccountConfigurationNavigation_Factory(
            Provider<AccountConfigurationActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public AccountConfigurationNavigation get() {
        // The activity is fetched on each call, so every navigator is bound to whatever activity
        // the provider returns at that moment.
        return newInstance(activityProvider.get());
    }

    public static AccountConfigurationNavigation_Factory create(
            Provider<AccountConfigurationActivity> activityProvider) {
        return new AccountConfigurationNavigation_Factory(activityProvider);
    }

    // Builds the navigator directly from an activity when no provider is involved.
    public static AccountConfigurationNavigation newInstance(AccountConfigurationActivity activity) {
        return new AccountConfigurationNavigation(activity);
    }
}
