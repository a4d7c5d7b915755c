/*
 * Dagger factory for the validate_opt View. Each get() obtains a ValidateOptActivity from its
 * provider and lets ValidateOptModule.provideView turn it into the View contract, with no instance
 * kept between calls.
 */
package com.welranex.vinden.module.session.validate_opt;

import com.welranex.vinden.module.session.validate_opt.ValidateOptContract.View;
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
public final class ValidateOptModule_ProvideViewFactory implements Factory<View> {
  private final Provider<ValidateOptActivity> activityProvider;

  public ValidateOptModule_ProvideViewFactory(Provider<ValidateOptActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public View get() {
    return provideView(activityProvider.get());
  }

  public static ValidateOptModule_ProvideViewFactory create(
      Provider<ValidateOptActivity> activityProvider) {
    return new ValidateOptModule_ProvideViewFactory(activityProvider);
  }

  public static View provideView(ValidateOptActivity activity) {
    // A null view from the module method is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ValidateOptModule.INSTANCE.provideView(activity));
  }
}
