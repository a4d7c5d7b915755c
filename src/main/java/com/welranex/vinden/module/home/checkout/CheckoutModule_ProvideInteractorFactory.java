/*
 * Supplies CheckoutContract.Interactor by taking the checkout data manager and AppPreferences from
 * two Providers and passing them to CheckoutModule.INSTANCE.provideInteractor. A null result is
 * rejected. get() repeats the lookup and the module call each time, and create and the static
 * provideInteractor give the same path without an instance.
 */
package com.welranex.vinden.module.home.checkout;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.module.home.checkout.data.CheckoutDataManagerInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CheckoutModule_ProvideInteractorFactory implements Factory<CheckoutContract.Interactor> {
  // Read only inside get(), so the data manager is obtained when an interactor is requested, not
  // when this factory is built.
  private final Provider<CheckoutDataManagerInterface> managerProvider;

  private final Provider<AppPreferences> prefProvider;

  public CheckoutModule_ProvideInteractorFactory(
      Provider<CheckoutDataManagerInterface> managerProvider,
      Provider<AppPreferences> prefProvider) {
    this.managerProvider = managerProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public CheckoutContract.Interactor get() {
    // The manager is resolved before the preferences. If the manager lookup throws, the
    // preferences are never asked.
    return provideInteractor(managerProvider.get(), prefProvider.get());
  }

  public static CheckoutModule_ProvideInteractorFactory create(
      Provider<CheckoutDataManagerInterface> managerProvider,
      Provider<AppPreferences> prefProvider) {
    return new CheckoutModule_ProvideInteractorFactory(managerProvider, prefProvider);
  }

  public static CheckoutContract.Interactor provideInteractor(CheckoutDataManagerInterface manager,
      AppPreferences pref) {
    // Throws a NullPointerException if the module method returns null, so callers of get() always
    // receive a non-null interactor.
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.provideInteractor(manager, pref));
  }
}
