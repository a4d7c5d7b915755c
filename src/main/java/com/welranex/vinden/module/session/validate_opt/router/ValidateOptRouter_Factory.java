/*
 * Builds ValidateOptRouter objects for Dagger, each tied to the ValidateOptActivity its provider
 * returns: get() resolves the activity and newInstance passes it to the router constructor, so
 * every get() call makes a new router. create() and the constructor only store the provider.
 */
package com.welranex.vinden.module.session.validate_opt.router;

import com.welranex.vinden.module.session.validate_opt.view.ValidateOptActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ValidateOptRouter_Factory implements Factory<ValidateOptRouter> {
  private final Provider<ValidateOptActivity> activityProvider;

  public ValidateOptRouter_Factory(Provider<ValidateOptActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ValidateOptRouter get() {
    return newInstance(activityProvider.get());
  }

  public static ValidateOptRouter_Factory create(
      Provider<ValidateOptActivity> activityProvider) {
    return new ValidateOptRouter_Factory(activityProvider);
  }

  /**
   * Lets a caller that already holds the activity build a router without a factory.
   */
  public static ValidateOptRouter newInstance(ValidateOptActivity activity) {
    return new ValidateOptRouter(activity);
  }
}
