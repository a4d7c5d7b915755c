/*
 * Factory for the success screen's interactor, which needs no inputs. create() always returns one
 * shared instance, held in InstanceHolder, which the JVM initializes lazily without locks on first
 * access. Each get() still calls the module again, and a null result throws.
 */
package com.welranex.vinden.module.home.successful_recharge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuccessfulRechargeModule_ProvideInteractorFactory implements Factory<SuccessfulRechargeContract.Interactor> {

    public static final class InstanceHolder {
        private static final SuccessfulRechargeModule_ProvideInteractorFactory INSTANCE = new SuccessfulRechargeModule_ProvideInteractorFactory();

        private InstanceHolder() {
        }
    }

    public static SuccessfulRechargeModule_ProvideInteractorFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * This static path lets callers get an interactor without going through the singleton factory.
     */
    public static SuccessfulRechargeContract.Interactor provideInteractor() {
        return Preconditions.checkNotNullFromProvides(SuccessfulRechargeModule.INSTANCE.provideInteractor());
    }

    @Override
    public SuccessfulRechargeContract.Interactor get() {
        return provideInteractor();
    }
}
