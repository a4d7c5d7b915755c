/*
 * Supplies the CheckoutActivity binding by taking a generic Activity from a Provider and handing
 * it to CheckoutModule.INSTANCE.provideActivity. The result is checked for null before it is
 * returned. get() does this on every call, and create and the static provideActivity offer the
 * same steps without holding state.
 */
package com.welranex.vinden.module.home.checkout;

import android.app.Activity;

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
public final class CheckoutModule_ProvideActivityFactory implements Factory<CheckoutActivity> {
  // Yields the plain Activity; narrowing it to CheckoutActivity is left to the module method.
  private final Provider<Activity> activityProvider;

  public CheckoutModule_ProvideActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CheckoutActivity get() {
    return provideActivity(activityProvider.get());
  }

  public static CheckoutModule_ProvideActivityFactory create(
      Provider<Activity> activityProvider) {
    return new CheckoutModule_ProvideActivityFactory(activityProvider);
  }

  public static CheckoutActivity provideActivity(Activity activity) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so this
    // binding never supplies a null activity.
    return Preconditions.checkNotNullFromProvides(CheckoutModule.INSTANCE.provideActivity(activity));
  }
}
