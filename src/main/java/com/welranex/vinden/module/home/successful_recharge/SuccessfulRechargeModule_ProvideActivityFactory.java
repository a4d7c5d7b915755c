/*
 * Dagger factory that supplies the SuccessfullRechargeActivity by passing the Activity from its
 * provider to SuccessfulRechargeModule's provideActivity. The static method lets callers get the
 * value without a factory object. A null result throws a NullPointerException from
 * checkNotNullFromProvides instead of being injected.
 */
package com.welranex.vinden.module.home.successful_recharge;

import android.app.Activity;

import com.welranex.vinden.module.home.successful_recharge.view.SuccessfullRechargeActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class SuccessfulRechargeModule_ProvideActivityFactory implements Factory<SuccessfullRechargeActivity> {
    private final Provider<Activity> activityProvider;

    public SuccessfulRechargeModule_ProvideActivityFactory(Provider<Activity> provider) {
        this.activityProvider = provider;
    }

    public static SuccessfulRechargeModule_ProvideActivityFactory create(Provider<Activity> provider) {
        return new SuccessfulRechargeModule_ProvideActivityFactory(provider);
    }

    public static SuccessfullRechargeActivity provideActivity(Activity activity) {
        return Preconditions.checkNotNullFromProvides(SuccessfulRechargeModule.INSTANCE.provideActivity(activity));
    }

    @Override
    public SuccessfullRechargeActivity get() {
        // The Activity is fetched from the provider on every call, so this factory caches nothing.
        return provideActivity(this.activityProvider.get());
    }
}
