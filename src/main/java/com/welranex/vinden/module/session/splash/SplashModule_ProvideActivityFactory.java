/*
 * Dagger factory for the SplashActivity binding. get() pulls the Activity from its provider and
 * passes it through SplashModule.provideActivity.
 */
package com.welranex.vinden.module.session.splash;

import android.app.Activity;

import com.welranex.vinden.module.session.splash.view.SplashActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashModule_ProvideActivityFactory implements Factory<SplashActivity> {
  private final SplashModule module;

  private final Provider<Activity> activityProvider;

  public SplashModule_ProvideActivityFactory(SplashModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SplashActivity get() {
    // The Activity is fetched on every get(), so nothing is cached here.
    return provideActivity(module, activityProvider.get());
  }

  public static SplashModule_ProvideActivityFactory create(SplashModule module,
      Provider<Activity> activityProvider) {
    return new SplashModule_ProvideActivityFactory(module, activityProvider);
  }

  public static SplashActivity provideActivity(SplashModule instance, Activity activity) {
    // Preconditions.checkNotNullFromProvides throws NullPointerException if the module method
    // returns null. A cast to the wrong type fails earlier, inside the module.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(activity));
  }
}
