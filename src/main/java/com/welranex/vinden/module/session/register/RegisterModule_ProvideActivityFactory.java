/*
 * Provides RegisterActivity by asking the Activity provider for the current activity and passing
 * it through RegisterModule.provideActivity, whose cast produces the result. The static helper
 * then checks that the result is not null.
 */
package com.welranex.vinden.module.session.register;

import android.app.Activity;

import com.welranex.vinden.module.session.register.view.RegisterActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterModule_ProvideActivityFactory implements Factory<RegisterActivity> {
  private final RegisterModule module;

  private final Provider<Activity> activityProvider;

  public RegisterModule_ProvideActivityFactory(RegisterModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RegisterActivity get() {
    // If the Activity is not a RegisterActivity, the ClassCastException from the module's cast is
    // thrown from this call.
    return provideActivity(module, activityProvider.get());
  }

  public static RegisterModule_ProvideActivityFactory create(RegisterModule module,
      Provider<Activity> activityProvider) {
    return new RegisterModule_ProvideActivityFactory(module, activityProvider);
  }

  public static RegisterActivity provideActivity(RegisterModule instance, Activity activity) {
    // The null check is the only step added here; the cast in the module returns the same object
    // it received.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(activity));
  }
}
