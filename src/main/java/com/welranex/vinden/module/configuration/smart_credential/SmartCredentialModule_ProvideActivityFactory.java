/*
 * Dagger factory that yields the smart-credential activity by passing the component's Activity
 * through SmartCredentialModule.provideActivity. get() reads the activity provider on every call.
 * The static provideActivity can also be called directly with an activity that has already been
 * resolved.
 */
package com.welranex.vinden.module.configuration.smart_credential;

import android.app.Activity;

import com.welranex.vinden.module.configuration.smart_credential.view.SmartCredentialActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class SmartCredentialModule_ProvideActivityFactory implements Factory<SmartCredentialActivity> {
  private final SmartCredentialModule module;

  private final Provider<Activity> activityProvider;

  public SmartCredentialModule_ProvideActivityFactory(SmartCredentialModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SmartCredentialActivity get() {
    return provideActivity(module, activityProvider.get());
  }

  public static SmartCredentialModule_ProvideActivityFactory create(SmartCredentialModule module,
      Provider<Activity> activityProvider) {
    return new SmartCredentialModule_ProvideActivityFactory(module, activityProvider);
  }

  public static SmartCredentialActivity provideActivity(SmartCredentialModule instance,
      Activity activity) {
    // A null from the module method becomes a NullPointerException here instead of being injected.
    // A wrong activity type fails earlier, at the module's cast.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(activity));
  }
}
