/*
 * Supplies the RegisterViewInterface by passing the RegisterActivity from its provider to
 * RegisterModule.provideView. get() delegates to the static provideView method, and that method
 * fails fast if the module returns null.
 */
package com.welranex.vinden.module.session.register;

import com.welranex.vinden.module.session.register.view.RegisterActivity;
import com.welranex.vinden.module.session.register.view.RegisterViewInterface;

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
public final class RegisterModule_ProvideViewFactory implements Factory<RegisterViewInterface> {
  private final RegisterModule module;

  private final Provider<RegisterActivity> activityProvider;

  public RegisterModule_ProvideViewFactory(RegisterModule module,
      Provider<RegisterActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RegisterViewInterface get() {
    // The activity is fetched from its provider on each call, so the view always reflects whatever
    // activity the provider currently yields.
    return provideView(module, activityProvider.get());
  }

  public static RegisterModule_ProvideViewFactory create(RegisterModule module,
      Provider<RegisterActivity> activityProvider) {
    return new RegisterModule_ProvideViewFactory(module, activityProvider);
  }

  public static RegisterViewInterface provideView(RegisterModule instance,
      RegisterActivity activity) {
    // Throws NullPointerException instead of returning null when the module's provideView yields
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideView(activity));
  }
}
