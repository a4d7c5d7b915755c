/*
 * Supplies TopUpBalanceInterator objects by holding one provider for the data-manager interface
 * and passing its current value to the interactor constructor on each get(). create wires the
 * factory from a provider, and newInstance builds the interactor from an existing data manager.
 */
package com.welranex.vinden.module.home.top_up_balance.interactor;

import com.welranex.vinden.module.home.top_up_balance.data.TopUpBalanceDataManagerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopUpBalanceInterator_Factory implements Factory<TopUpBalanceInterator> {
  private final Provider<TopUpBalanceDataManagerInterface> dataManagerProvider;

  public TopUpBalanceInterator_Factory(
      Provider<TopUpBalanceDataManagerInterface> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TopUpBalanceInterator get() {
    // The dependency is requested as TopUpBalanceDataManagerInterface, so the component must bind
    // that interface to an implementation for this call to resolve.
    return newInstance(dataManagerProvider.get());
  }

  public static TopUpBalanceInterator_Factory create(
      Provider<TopUpBalanceDataManagerInterface> dataManagerProvider) {
    return new TopUpBalanceInterator_Factory(dataManagerProvider);
  }

  public static TopUpBalanceInterator newInstance(
      TopUpBalanceDataManagerInterface dataManager) {
    return new TopUpBalanceInterator(dataManager);
  }
}
