/*
 * Dagger factory that supplies ValidateOptActivity. Each get() takes an Activity from its provider
 * and hands it to ValidateOptModule.provideActivity, and no instance is kept between calls.
 */
package com.welranex.vinden.module.session.validate_opt;

import android.app.Activity;

import com.welranex.vinden.module.session.validate_opt.view.ValidateOptActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidateOptModule_ProvideActivityFactory implements Factory<ValidateOptActivity> {
  private final Provider<Activity> activityProvider;

  public ValidateOptModule_ProvideActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ValidateOptActivity get() {
    return provideActivity(activityProvider.get());
  }

  public static ValidateOptModule_ProvideActivityFactory create(
      Provider<Activity> activityProvider) {
    return new ValidateOptModule_ProvideActivityFactory(activityProvider);
  }

  public static ValidateOptActivity provideActivity(Activity activity) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // missing activity fails at injection time rather than later.
    return Preconditions.checkNotNullFromProvides(ValidateOptModule.INSTANCE.provideActivity(activity));
  }
}
