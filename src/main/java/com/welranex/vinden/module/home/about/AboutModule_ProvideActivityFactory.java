/*
 * Dagger factory for the AboutActivity binding: get() reads the current Activity from its provider
 * and passes it, with the module instance, to AboutModule.provideActivity, which casts it. The
 * result is checked for null before it is returned.
 */
package com.welranex.vinden.module.home.about;

import android.app.Activity;

import com.welranex.vinden.module.home.about.view.AboutActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AboutModule_ProvideActivityFactory implements Factory<AboutActivity> {
  private final AboutModule module;

  private final Provider<Activity> activityProvider;

  public AboutModule_ProvideActivityFactory(AboutModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AboutActivity get() {
    return provideActivity(module, activityProvider.get());
  }

  public static AboutModule_ProvideActivityFactory create(AboutModule module,
      Provider<Activity> activityProvider) {
    return new AboutModule_ProvideActivityFactory(module, activityProvider);
  }

  public static AboutActivity provideActivity(AboutModule instance, Activity activity) {
    // Throws NullPointerException if the module returns null; an activity that is not an
    // AboutActivity fails earlier, at the cast inside the module.
    return Preconditions.checkNotNullFromProvides(instance.provideActivity(activity));
  }
}
