/*
 * Supplies SuccessfullRechargeInterator instances to Dagger through a no-argument factory. One
 * shared factory object lives in a holder class, while each get call builds a fresh interactor.
 */
package com.welranex.vinden.module.home.successful_recharge.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuccessfullRechargeInterator_Factory implements Factory<SuccessfullRechargeInterator> {
  @Override
  public SuccessfullRechargeInterator get() {
    return newInstance();
  }

  public static SuccessfullRechargeInterator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SuccessfullRechargeInterator newInstance() {
    return new SuccessfullRechargeInterator();
  }

  /**
   * The holder class is loaded, and INSTANCE created, only on first access from create, which
   * gives a lazily built single factory without explicit locking.
   */
  public static final class InstanceHolder {
    private static final SuccessfullRechargeInterator_Factory INSTANCE = new SuccessfullRechargeInterator_Factory();

    private InstanceHolder() {
    }
  }
}
