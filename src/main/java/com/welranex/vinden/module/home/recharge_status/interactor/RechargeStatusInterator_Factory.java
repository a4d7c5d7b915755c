/*
 * Supplies RechargeStatusInterator objects by reading one RechargeStatusDataManagerInterface from
 * its provider and handing it to the interactor's constructor. Because the dependency is typed by
 * the interface, the interactor receives whatever binding the graph maps to that interface.
 */
package com.welranex.vinden.module.home.recharge_status.interactor;

import com.welranex.vinden.module.home.recharge_status.data.RechargeStatusDataManagerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RechargeStatusInterator_Factory implements Factory<RechargeStatusInterator> {
  private final Provider<RechargeStatusDataManagerInterface> dataManagerProvider;

  public RechargeStatusInterator_Factory(
      Provider<RechargeStatusDataManagerInterface> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RechargeStatusInterator get() {
    // A new interactor is built on every call, and only the provider decides whether the data
    // manager inside it is reused.
    return newInstance(dataManagerProvider.get());
  }

  public static RechargeStatusInterator_Factory create(
      Provider<RechargeStatusDataManagerInterface> dataManagerProvider) {
    return new RechargeStatusInterator_Factory(dataManagerProvider);
  }

  public static RechargeStatusInterator newInstance(
      RechargeStatusDataManagerInterface dataManager) {
    return new RechargeStatusInterator(dataManager);
  }
}
