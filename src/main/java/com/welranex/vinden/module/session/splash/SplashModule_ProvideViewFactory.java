/*
 * Dagger factory for the splash view binding. get() takes the SplashActivity from its provider and
 * returns it through SplashModule.provideView, so the view is the activity object itself.
 */
package com.welranex.vinden.module.session.splash;

import com.welranex.vinden.module.session.splash.view.SplashActivity;
import com.welranex.vinden.module.session.splash.view.SplashViewInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashModule_ProvideViewFactory implements Factory<SplashViewInterface> {
  private final SplashModule module;

  private final Provider<SplashActivity> activityProvider;

  public SplashModule_ProvideViewFactory(SplashModule module,
      Provider<SplashActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SplashViewInterface get() {
    // The activity is fetched on each call. Because provideView returns its argument unchanged,
    // the result is whatever that provider returns.
    return provideView(module, activityProvider.get());
  }

  public static SplashModule_ProvideViewFactory create(SplashModule module,
      Provider<SplashActivity> activityProvider) {
    return new SplashModule_ProvideViewFactory(module, activityProvider);
  }

  public static SplashViewInterface provideView(SplashModule instance, SplashActivity activity) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideView(activity));
  }
}
