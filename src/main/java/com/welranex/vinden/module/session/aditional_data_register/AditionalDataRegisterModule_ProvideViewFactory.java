/*
 * Supplies AditionalDataRegisterContract.View from AditionalDataRegisterActivity, in the same way
 * as the router factory. The activity comes from activityProvider on each get() and is passed to
 * AditionalDataRegisterModule.INSTANCE.provideView.
 */
package com.welranex.vinden.module.session.aditional_data_register;

import com.welranex.vinden.module.session.aditional_data_register.view.AditionalDataRegisterActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class AditionalDataRegisterModule_ProvideViewFactory implements Factory<AditionalDataRegisterContract.View> {
  private final Provider<AditionalDataRegisterActivity> activityProvider;

  public AditionalDataRegisterModule_ProvideViewFactory(
      Provider<AditionalDataRegisterActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AditionalDataRegisterContract.View get() {
    // Each call asks the provider again, so any reuse of the activity instance comes from that
    // provider's scope.
    return provideView(activityProvider.get());
  }

  public static AditionalDataRegisterModule_ProvideViewFactory create(
      Provider<AditionalDataRegisterActivity> activityProvider) {
    return new AditionalDataRegisterModule_ProvideViewFactory(activityProvider);
  }

  public static AditionalDataRegisterContract.View provideView(
      AditionalDataRegisterActivity activity) {
    // A null view from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(AditionalDataRegisterModule.INSTANCE.provideView(activity));
  }
}
