/*
 * Dagger factory that exposes the smart-credential activity as its view interface. Each get()
 * resolves the activity, which the module obtains by casting the component's Activity. It passes
 * that activity to SmartCredentialModule.provideView, which returns the same object, so the view
 * handed to the presenter is the running screen.
 */
package com.welranex.vinden.module.configuration.smart_credential;

import com.welranex.vinden.module.configuration.smart_credential.view.SmartCredentialActivity;
import com.welranex.vinden.module.configuration.smart_credential.view.SmartCredentialViewInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class SmartCredentialModule_ProvideViewFactory implements Factory<SmartCredentialViewInterface> {
  private final SmartCredentialModule module;

  /**
   * Requires a SmartCredentialActivity rather than a plain Activity, so the type check happens in
   * the activity binding, not here.
   */
  private final Provider<SmartCredentialActivity> activityProvider;

  public SmartCredentialModule_ProvideViewFactory(SmartCredentialModule module,
      Provider<SmartCredentialActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SmartCredentialViewInterface get() {
    return provideView(module, activityProvider.get());
  }

  public static SmartCredentialModule_ProvideViewFactory create(SmartCredentialModule module,
      Provider<SmartCredentialActivity> activityProvider) {
    return new SmartCredentialModule_ProvideViewFactory(module, activityProvider);
  }

  public static SmartCredentialViewInterface provideView(SmartCredentialModule instance,
      SmartCredentialActivity smartCredentialActivity) {
    // A null from the module method is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideView(smartCredentialActivity));
  }
}
