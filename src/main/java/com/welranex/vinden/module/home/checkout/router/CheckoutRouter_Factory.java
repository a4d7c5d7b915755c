/*
 * Creates CheckoutRouter objects for Dagger. Each router is bound to the CheckoutActivity that
 * activityProvider returns when get() runs, and newInstance passes that activity straight to the
 * router constructor.
 */
package com.welranex.vinden.module.home.checkout.router;

import com.welranex.vinden.module.home.checkout.view.CheckoutActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutRouter_Factory implements Factory<CheckoutRouter> {
  private final Provider<CheckoutActivity> activityProvider;

  public CheckoutRouter_Factory(Provider<CheckoutActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CheckoutRouter get() {
    // A new router is built on each call, and it receives whatever activity the provider yields at
    // that moment.
    return newInstance(activityProvider.get());
  }

  public static CheckoutRouter_Factory create(Provider<CheckoutActivity> activityProvider) {
    return new CheckoutRouter_Factory(activityProvider);
  }

  public static CheckoutRouter newInstance(CheckoutActivity activity) {
    return new CheckoutRouter(activity);
  }
}
