/*
 * Creates AditionalDataRegisterRouter objects from a provider of the concrete
 * AditionalDataRegisterActivity; get() resolves the activity and passes it to newInstance(), which
 * calls the router constructor.
 */
package com.welranex.vinden.module.session.aditional_data_register.router;

import com.welranex.vinden.module.session.aditional_data_register.view.AditionalDataRegisterActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AditionalDataRegisterRouter_Factory implements Factory<AditionalDataRegisterRouter> {
  /**
   * Typed on the concrete activity rather than an interface, so a router can be supplied only
   * where that activity instance is itself available as a binding.
   */
  private final Provider<AditionalDataRegisterActivity> activityProvider;

  public AditionalDataRegisterRouter_Factory(
      Provider<AditionalDataRegisterActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AditionalDataRegisterRouter get() {
    return newInstance(activityProvider.get());
  }

  public static AditionalDataRegisterRouter_Factory create(
      Provider<AditionalDataRegisterActivity> activityProvider) {
    return new AditionalDataRegisterRouter_Factory(activityProvider);
  }

  public static AditionalDataRegisterRouter newInstance(AditionalDataRegisterActivity activity) {
    return new AditionalDataRegisterRouter(activity);
  }
}
