/*
 * Supplies the PaymentCodiContract.Interactor by taking a data manager from managerProvider and
 * passing it to PaymentCodiModule.INSTANCE.provideInteractor. The interactor sits one step after
 * the data manager in the chain, so each get() resolves a data manager before the module is asked
 * for an interactor.
 */
package com.welranex.vinden.module.home.payment_codi;

import com.welranex.vinden.module.home.payment_codi.data.PaymentCodiDataManagerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentCodiModule_ProvideInteractorFactory implements Factory<PaymentCodiContract.Interactor> {
  private final Provider<PaymentCodiDataManagerInterface> managerProvider;

  public PaymentCodiModule_ProvideInteractorFactory(
      Provider<PaymentCodiDataManagerInterface> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public PaymentCodiContract.Interactor get() {
    return provideInteractor(managerProvider.get());
  }

  public static PaymentCodiModule_ProvideInteractorFactory create(
      Provider<PaymentCodiDataManagerInterface> managerProvider) {
    return new PaymentCodiModule_ProvideInteractorFactory(managerProvider);
  }

  public static PaymentCodiContract.Interactor provideInteractor(
      PaymentCodiDataManagerInterface pcdmi) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so the
    // interactor handed on is never null.
    return Preconditions.checkNotNullFromProvides(PaymentCodiModule.INSTANCE.provideInteractor(pcdmi));
  }
}
