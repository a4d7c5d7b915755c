/*
 * Dagger factory for the validate_opt Router. get() asks its provider for the ValidateOptActivity
 * and passes it to ValidateOptModule.provideRouter, so the router is built from the same activity
 * type that the view factory uses.
 */
package com.welranex.vinden.module.session.validate_opt;

import com.welranex.vinden.module.session.validate_opt.ValidateOptContract.Router;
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
public final class ValidateOptModule_ProvideRouterFactory implements Factory<Router> {
  private final Provider<ValidateOptActivity> activityProvider;

  public ValidateOptModule_ProvideRouterFactory(Provider<ValidateOptActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Router get() {
    return provideRouter(activityProvider.get());
  }

  public static ValidateOptModule_ProvideRouterFactory create(
      Provider<ValidateOptActivity> activityProvider) {
    return new ValidateOptModule_ProvideRouterFactory(activityProvider);
  }

  public static Router provideRouter(ValidateOptActivity activity) {
    // NullPointerException is thrown here if the module method returns no router.
    return Preconditions.checkNotNullFromProvides(ValidateOptModule.INSTANCE.provideRouter(activity));
  }
}
