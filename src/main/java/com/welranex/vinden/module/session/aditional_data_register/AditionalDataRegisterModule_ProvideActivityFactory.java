/*
 * Supplies AditionalDataRegisterActivity by passing the Activity from activityProvider to
 * AditionalDataRegisterModule.INSTANCE.provideActivity. get() fetches the Activity from the
 * provider on every call, and the static provideActivity lets callers skip the provider and pass
 * an Activity directly.
 */
package com.welranex.vinden.module.session.aditional_data_register;

import android.app.Activity;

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
public final class AditionalDataRegisterModule_ProvideActivityFactory implements Factory<AditionalDataRegisterActivity> {
  private final Provider<Activity> activityProvider;

  public AditionalDataRegisterModule_ProvideActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AditionalDataRegisterActivity get() {
    return provideActivity(activityProvider.get());
  }

  public static AditionalDataRegisterModule_ProvideActivityFactory create(
      Provider<Activity> activityProvider) {
    return new AditionalDataRegisterModule_ProvideActivityFactory(activityProvider);
  }

  public static AditionalDataRegisterActivity provideActivity(Activity activity) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never hands out a null activity.
    return Preconditions.checkNotNullFromProvides(AditionalDataRegisterModule.INSTANCE.provideActivity(activity));
  }
}
