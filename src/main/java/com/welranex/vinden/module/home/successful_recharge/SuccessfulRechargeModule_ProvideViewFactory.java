/*
 * Dagger factory that supplies the success screen's View by passing the
 * SuccessfullRechargeActivity from its provider to SuccessfulRechargeModule's provideView. Calling
 * provideView directly skips the provider. A null view throws a NullPointerException from
 * checkNotNullFromProvides.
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
public final class SuccessfulRechargeModule_ProvideViewFactory implements Factory<SuccessfulRechargeContract.View> {
    private final Provider<SuccessfullRechargeActivity> activityProvider;

    public SuccessfulRechargeModule_ProvideViewFactory(Provider<SuccessfullRechargeActivity> provider) {
        this.activityProvider = provider;
    }

    public static SuccessfulRechargeModule_ProvideViewFactory create(Provider<SuccessfullRechargeActivity> provider) {
        return new SuccessfulRechargeModule_ProvideViewFactory(provider);
    }

    public static SuccessfulRechargeContract.View provideView(SuccessfullRechargeActivity successfullRechargeActivity) {
        return Preconditions.checkNotNullFromProvides(SuccessfulRechargeModule.INSTANCE.provideView(successfullRechargeActivity));
    }

    @Override
    public SuccessfulRechargeContract.View get() {
        // The activity is fetched fresh on each call, and nothing is stored in this factory.
        return provideView(this.activityProvider.get());
    }
}
