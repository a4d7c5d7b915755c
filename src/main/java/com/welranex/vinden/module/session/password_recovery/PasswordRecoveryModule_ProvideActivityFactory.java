/*
 * Dagger factory for the password-recovery activity. get() reads the current Activity from its
 * provider and passes it to PasswordRecoveryModule.provideActivity through the static helper. The
 * helper rejects a null result with checkNotNullFromProvides. The constructor and create are
 * equivalent, and both hold the module and provider for the factory's lifetime.
 */
package com.welranex.vinden.module.session.password_recovery;

import android.app.Activity;

import com.welranex.vinden.module.session.password_recovery.view.PasswordRecoveryActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasswordRecoveryModule_ProvideActivityFactory implements Factory<PasswordRecoveryActivity> {
  private final PasswordRecoveryModule module;

  private final Provider<Activity> activityProvider;

  public PasswordRecoveryModule_ProvideActivityFactory(PasswordRecoveryModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PasswordRecoveryActivity get() {
    // The Activity is fetched on each call, so the cast in the module runs every time the activity
    // binding is requested.
    return provideActivity(module, activityProvider.get());
  }

  public static PasswordRecoveryModule_ProvideActivityFactory create(
      PasswordRecoveryModule module, Provider<Activity> activityProvider) {
    return new PasswordRecoveryModule_ProvideActivityFactory(module, activityProvider);
  }

  public static PasswordRecoveryActivity provideActivity(PasswordRecoveryModule instance,
      Activity activity) {
    // A null from provideActivity becomes a NullPointerException here, rather than reaching the
    // view binding.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(activity));
  }
}
