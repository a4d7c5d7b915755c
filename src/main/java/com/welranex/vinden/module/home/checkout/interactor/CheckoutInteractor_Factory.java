/*
 * Supplies CheckoutInteractor objects to Dagger by combining a CheckoutDataManagerInterface with
 * AppPreferences. get() resolves both providers and hands the pair to newInstance, which calls the
 * constructor, and create is the static entry that wires the two providers in.
 */
package com.welranex.vinden.module.home.checkout.interactor;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.module.home.checkout.data.CheckoutDataManagerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutInteractor_Factory implements Factory<CheckoutInteractor> {
  /**
   * Typed as the interface, so the interactor receives whichever implementation the graph binds.
   */
  private final Provider<CheckoutDataManagerInterface> dataManagerProvider;

  private final Provider<AppPreferences> appPrefProvider;

  public CheckoutInteractor_Factory(Provider<CheckoutDataManagerInterface> dataManagerProvider,
      Provider<AppPreferences> appPrefProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.appPrefProvider = appPrefProvider;
  }

  @Override
  public CheckoutInteractor get() {
    // Runs on each request and constructs a new interactor every time, with nothing cached here.
    return newInstance(dataManagerProvider.get(), appPrefProvider.get());
  }

  public static CheckoutInteractor_Factory create(
      Provider<CheckoutDataManagerInterface> dataManagerProvider,
      Provider<AppPreferences> appPrefProvider) {
    return new CheckoutInteractor_Factory(dataManagerProvider, appPrefProvider);
  }

  public static CheckoutInteractor newInstance(CheckoutDataManagerInterface dataManager,
      AppPreferences appPref) {
    return new CheckoutInteractor(dataManager, appPref);
  }
}
