/*
 * Exposes the PaymentCodiActivity as the PaymentCodiContract.View. get() resolves the activity and
 * hands it to PaymentCodiModule.INSTANCE.provideView. It takes the same input type as the router
 * factory, so the view and the router both come from the same kind of activity object.
 */
package com.welranex.vinden.module.home.payment_codi;

import com.welranex.vinden.module.home.payment_codi.view.PaymentCodiActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentCodiModule_ProvideViewFactory implements Factory<PaymentCodiContract.View> {
  private final Provider<PaymentCodiActivity> activityProvider;

  public PaymentCodiModule_ProvideViewFactory(Provider<PaymentCodiActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PaymentCodiContract.View get() {
    return provideView(activityProvider.get());
  }

  public static PaymentCodiModule_ProvideViewFactory create(
      Provider<PaymentCodiActivity> activityProvider) {
    return new PaymentCodiModule_ProvideViewFactory(activityProvider);
  }

  public static PaymentCodiContract.View provideView(PaymentCodiActivity activity) {
    // A null view from the module is rejected with a NullPointerException rather than injected.
    return Preconditions.checkNotNullFromProvides(PaymentCodiModule.INSTANCE.provideView(activity));
  }
}
