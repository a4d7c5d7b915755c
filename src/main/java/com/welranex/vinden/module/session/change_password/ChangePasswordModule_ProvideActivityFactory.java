/*
 * Supplies a ChangePasswordActivity to Dagger by taking a plain Activity from the injected
 * provider and passing it to the module's provideActivity, which returns the typed activity. get()
 * is the route the graph uses. create builds the factory from a provider, and the static
 * provideActivity runs the module step directly for callers that already hold an Activity.
 */
package com.welranex.vinden.module.session.change_password;

import android.app.Activity;

import com.welranex.vinden.module.session.change_password.view.ChangePasswordActivity;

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
    "rawtypes"
})
public final class ChangePasswordModule_ProvideActivityFactory implements Factory<ChangePasswordActivity> {
  private final Provider<Activity> activityProvider;

  public ChangePasswordModule_ProvideActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ChangePasswordActivity get() {
    return provideActivity(activityProvider.get());
  }

  public static ChangePasswordModule_ProvideActivityFactory create(
      Provider<Activity> activityProvider) {
    return new ChangePasswordModule_ProvideActivityFactory(activityProvider);
  }

  // A null from the module throws NullPointerException here, so every caller of this method and of
  // get() receives a non-null activity.
  public static ChangePasswordActivity provideActivity(Activity activity) {
    return Preconditions.checkNotNullFromProvides(ChangePasswordModule.INSTANCE.provideActivity(activity));
  }
}
