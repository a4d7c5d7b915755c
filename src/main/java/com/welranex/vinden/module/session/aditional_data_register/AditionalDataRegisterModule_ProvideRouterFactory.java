/*
 * Supplies AditionalDataRegisterContract.Router backed by AditionalDataRegisterActivity. get()
 * obtains the activity from activityProvider and passes it to
 * AditionalDataRegisterModule.INSTANCE.provideRouter. This provider is typed to the concrete
 * activity, while the activity factory takes a plain Activity.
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
public final class AditionalDataRegisterModule_ProvideRouterFactory implements Factory<AditionalDataRegisterContract.Router> {
  private final Provider<AditionalDataRegisterActivity> activityProvider;

  public AditionalDataRegisterModule_ProvideRouterFactory(Provider<AditionalDataRegisterActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AditionalDataRegisterContract.Router get() {
    return provideRouter(activityProvider.get());
  }

  public static AditionalDataRegisterModule_ProvideRouterFactory create(
      Provider<AditionalDataRegisterActivity> activityProvider) {
    return new AditionalDataRegisterModule_ProvideRouterFactory(activityProvider);
  }

  public static AditionalDataRegisterContract.Router provideRouter(
      AditionalDataRegisterActivity activity) {
    // checkNotNullFromProvides turns a null router from the module into a NullPointerException at
    // this point.
    return Preconditions.checkNotNullFromProvides(AditionalDataRegisterModule.INSTANCE.provideRouter(activity));
  }
}
