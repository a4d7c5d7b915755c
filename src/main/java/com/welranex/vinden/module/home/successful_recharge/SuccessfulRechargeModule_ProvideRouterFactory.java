/*
 * Dagger factory that supplies the success screen's Router by passing the
 * SuccessfullRechargeActivity from its provider to SuccessfulRechargeModule's provideRouter. The
 * static method allows direct use without a factory instance. A null router throws a
 * NullPointerException from checkNotNullFromProvides.
 */
package com.welranex.vinden.module.home.successful_recharge;

import com.welranex.vinden.module.home.successful_recharge.view.SuccessfullRechargeActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuccessfulRechargeModule_ProvideRouterFactory implements Factory<SuccessfulRechargeContract.Router> {
    private final Provider<SuccessfullRechargeActivity> activityProvider;

    public SuccessfulRechargeModule_ProvideRouterFactory(Provider<SuccessfullRechargeActivity> provider) {
        this.activityProvider = provider;
    }

    public static SuccessfulRechargeModule_ProvideRouterFactory create(Provider<SuccessfullRechargeActivity> provider) {
        return new SuccessfulRechargeModule_ProvideRouterFactory(provider);
    }

    public static SuccessfulRechargeContract.Router provideRouter(SuccessfullRechargeActivity successfullRechargeActivity) {
        return Preconditions.checkNotNullFromProvides(SuccessfulRechargeModule.INSTANCE.provideRouter(successfullRechargeActivity));
    }

    @Override
    public SuccessfulRechargeContract.Router get() {
        // The activity is taken from the provider on each call, so a different activity instance
        // gives a different router.
        return provideRouter(this.activityProvider.get());
    }
}
