/*
 * Supplies the password recovery view to Dagger by calling the module's provideView with an
 * activity taken from a provider. get() resolves the activity only when it is called, so each call
 * reads the provider again and runs the module method again. create builds the factory from its
 * two inputs, and the static provideView can be called directly with objects that are already
 * resolved.
 */
package com.welranex.vinden.module.session.password_recovery;

import com.welranex.vinden.module.session.password_recovery.view.PasswordRecoveryActivity;
import com.welranex.vinden.module.session.password_recovery.view.PasswordRecoveryViewInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("nullness")
public final class PasswordRecoveryModule_ProvideViewFactory implements Factory<PasswordRecoveryViewInterface> {
  private final PasswordRecoveryModule module;

  private final Provider<PasswordRecoveryActivity> activityProvider;

  public PasswordRecoveryModule_ProvideViewFactory(PasswordRecoveryModule module,
      Provider<PasswordRecoveryActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PasswordRecoveryViewInterface get() {
    return provideView(module, activityProvider.get());
  }

  public static PasswordRecoveryModule_ProvideViewFactory create(PasswordRecoveryModule module,
      Provider<PasswordRecoveryActivity> activityProvider) {
    return new PasswordRecoveryModule_ProvideViewFactory(module, activityProvider);
  }

  public static PasswordRecoveryViewInterface provideView(PasswordRecoveryModule instance,
      PasswordRecoveryActivity activity) {
    // A null from the module is rejected here with a NullPointerException instead of being passed
    // on to whoever asked for the view.
    return Preconditions.checkNotNullFromProvides(instance.provideView(activity));
  }
}
