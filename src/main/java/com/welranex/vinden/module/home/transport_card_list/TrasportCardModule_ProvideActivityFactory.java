/*
 * Supplies the screen's TrasportCardActivity to dependency injection by taking a plain Activity
 * from its provider and passing it to TrasportCardModule.INSTANCE.provideActivity. The instance
 * get() path and the static provideActivity path make the same module call, so a caller that
 * already holds an Activity can skip the factory object.
 */
package com.welranex.vinden.module.home.transport_card_list;

import android.app.Activity;

import com.welranex.vinden.module.home.transport_card_list.view.TrasportCardActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrasportCardModule_ProvideActivityFactory implements Factory<TrasportCardActivity> {
  private final Provider<Activity> activityProvider;

  public TrasportCardModule_ProvideActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public TrasportCardActivity get() {
    // Each call pulls a fresh Activity from the provider, and this factory keeps no result between
    // calls.
    return provideActivity(activityProvider.get());
  }

  public static TrasportCardModule_ProvideActivityFactory create(
      Provider<Activity> activityProvider) {
    return new TrasportCardModule_ProvideActivityFactory(activityProvider);
  }

  public static TrasportCardActivity provideActivity(Activity activity) {
    // If the module returns null, a NullPointerException is thrown here instead of the null
    // reaching the injected class.
    return Preconditions.checkNotNullFromProvides(
        TrasportCardModule.INSTANCE.provideActivity(activity));
  }
}
