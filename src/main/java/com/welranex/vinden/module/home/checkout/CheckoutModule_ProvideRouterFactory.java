/*
 * Supplies CheckoutContract.Router by taking the CheckoutActivity from a Provider and letting
 * CheckoutModule.INSTANCE.provideRouter build the router from it. A null result is rejected. get()
 * repeats both steps on each call, and create and the static provideRouter offer the same path
 * without an instance.
 */
package com.welranex.vinden.module.home.checkout;

import com.welranex.vinden.module.home.checkout.view.CheckoutActivity;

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
public final class CheckoutModule_ProvideRouterFactory implements Factory<CheckoutContract.Router> {
  private final Provider<CheckoutActivity> activityProvider;

  public CheckoutModule_ProvideRouterFactory(Provider<CheckoutActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CheckoutContract.Router get() {
    // The activity is fetched on each call, so each router is built from the activity the Provider
    // returns at that moment.
    return provideRouter(activityProvider.get());
  }

  public static CheckoutModule_ProvideRouterFactory create(
      Provider<CheckoutActivity> activityProvider) {
    return new CheckoutModule_ProvideRouterFactory(activityProvider);
  }

  public static CheckoutContract.Router provideRouter(CheckoutActivity activity) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns a null
    // router.
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.provideRouter(activity));
  }
}
