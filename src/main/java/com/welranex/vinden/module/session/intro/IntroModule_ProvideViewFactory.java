/*
 * Exposes the intro activity as its view interface. It fetches the IntroActivity from its provider
 * and passes it through the module's method, which returns it unchanged. The view and the activity
 * are therefore the same object, and the presenter later calls back into it for the activity.
 */
package com.welranex.vinden.module.session.intro;

import com.welranex.vinden.module.session.intro.view.IntroActivity;
import com.welranex.vinden.module.session.intro.view.IntroViewInterface;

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
public final class IntroModule_ProvideViewFactory implements Factory<IntroViewInterface> {
  private final IntroModule module;

  private final Provider<IntroActivity> activityProvider;

  public IntroModule_ProvideViewFactory(IntroModule module, Provider<IntroActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IntroViewInterface get() {
    // Depends on the activity provider, so the cast to IntroActivity has already happened before
    // this can return.
    return provideView(module, activityProvider.get());
  }

  public static IntroModule_ProvideViewFactory create(IntroModule module,
      Provider<IntroActivity> activityProvider) {
    return new IntroModule_ProvideViewFactory(module, activityProvider);
  }

  public static IntroViewInterface provideView(IntroModule instance, IntroActivity view) {
    return Preconditions.checkNotNullFromProvides(instance.provideView(view));
  }
}
