/*
 * Constructs PaymentCodiInterator directly from its constructor and needs only a
 * PaymentCodiDataManagerInterface. Each get() resolves a data manager and returns a new
 * interactor, so this factory shares no instance between calls.
 */
package com.welranex.vinden.module.home.payment_codi.interactor;

import com.welranex.vinden.module.home.payment_codi.data.PaymentCodiDataManagerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentCodiInterator_Factory implements Factory<PaymentCodiInterator> {
  private final Provider<PaymentCodiDataManagerInterface> dataManagerProvider;

  public PaymentCodiInterator_Factory(
      Provider<PaymentCodiDataManagerInterface> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PaymentCodiInterator get() {
    return newInstance(dataManagerProvider.get());
  }

  public static PaymentCodiInterator_Factory create(
      Provider<PaymentCodiDataManagerInterface> dataManagerProvider) {
    return new PaymentCodiInterator_Factory(dataManagerProvider);
  }

  /**
   * This route skips the module and applies no null check. It can be used when a data manager is
   * already in hand.
   */
  public static PaymentCodiInterator newInstance(PaymentCodiDataManagerInterface dataManager) {
    return new PaymentCodiInterator(dataManager);
  }
}
