/*
 * Supplies CheckoutContract.View from the CheckoutActivity held by a Provider. The conversion is
 * delegated to CheckoutModule.INSTANCE.provideView, and a null result is refused. Like the router
 * factory, it depends only on the activity, so both bindings are built from whatever activity the
 * Provider returns.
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
public final class CheckoutModule_ProvideViewFactory implements Factory<CheckoutContract.View> {
  private final Provider<CheckoutActivity> activityProvider;

  public CheckoutModule_ProvideViewFactory(Provider<CheckoutActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CheckoutContract.View get() {
    // The activity is fetched on every call; this class keeps no view between calls.
    return provideView(activityProvider.get());
  }

  public static CheckoutModule_ProvideViewFactory create(
      Provider<CheckoutActivity> activityProvider) {
    return new CheckoutModule_ProvideViewFactory(activityProvider);
  }

  public static CheckoutContract.View provideView(CheckoutActivity activity) {
    // A null from the module throws a NullPointerException here, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.provideView(activity));
  }
}
