/*
 * Supplies the change-password Router, which the module's provideRouter builds from the
 * ChangePasswordActivity that the graph binds. get() takes the activity from the provider on each
 * call and never stores it, so the router is built around whichever instance the provider yields
 * at that moment.
 */
package com.welranex.vinden.module.session.change_password;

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
public final class ChangePasswordModule_ProvideRouterFactory implements Factory<ChangePasswordContract.Router> {
  private final Provider<ChangePasswordActivity> activityProvider;

  public ChangePasswordModule_ProvideRouterFactory(
      Provider<ChangePasswordActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ChangePasswordContract.Router get() {
    return provideRouter(activityProvider.get());
  }

  public static ChangePasswordModule_ProvideRouterFactory create(
      Provider<ChangePasswordActivity> activityProvider) {
    return new ChangePasswordModule_ProvideRouterFactory(activityProvider);
  }

  // A null router from the module is rejected with NullPointerException, so callers can rely on a
  // non-null result.
  public static ChangePasswordContract.Router provideRouter(ChangePasswordActivity activity) {
    return Preconditions.checkNotNullFromProvides(ChangePasswordModule.INSTANCE.provideRouter(activity));
  }
}
