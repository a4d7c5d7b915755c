/*
 * Builds a ChangePasswordRouter from a ChangePasswordActivity supplied through a Provider. get()
 * fetches the activity at call time and passes it to newInstance, which calls the router
 * constructor. create() is a static alias for the constructor.
 */
package com.welranex.vinden.module.session.change_password.router;

import com.welranex.vinden.module.session.change_password.view.ChangePasswordActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangePasswordRouter_Factory implements Factory<ChangePasswordRouter> {
  private final Provider<ChangePasswordActivity> activityProvider;

  public ChangePasswordRouter_Factory(Provider<ChangePasswordActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ChangePasswordRouter get() {
    // The activity is fetched again on each get(), so each new router is bound to whatever
    // activity the provider returns at that moment.
    return newInstance(activityProvider.get());
  }

  public static ChangePasswordRouter_Factory create(
      Provider<ChangePasswordActivity> activityProvider) {
    return new ChangePasswordRouter_Factory(activityProvider);
  }

  public static ChangePasswordRouter newInstance(ChangePasswordActivity activity) {
    return new ChangePasswordRouter(activity);
  }
}
