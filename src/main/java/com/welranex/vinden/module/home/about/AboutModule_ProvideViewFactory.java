/*
 * Dagger factory for AboutViewInterface. get() resolves the AboutActivity provider, which itself
 * casts the current Activity, and the module returns that same activity as the view. The view and
 * activity bindings therefore point to one object.
 */
package com.welranex.vinden.module.home.about;

import com.welranex.vinden.module.home.about.view.AboutActivity;
import com.welranex.vinden.module.home.about.view.AboutViewInterface;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AboutModule_ProvideViewFactory implements Factory<AboutViewInterface> {
  private final AboutModule module;

  private final Provider<AboutActivity> activityProvider;

  public AboutModule_ProvideViewFactory(AboutModule module,
      Provider<AboutActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AboutViewInterface get() {
    // The activity provider casts the current Activity, so a non-About activity fails here with
    // ClassCastException.
    return provideView(module, activityProvider.get());
  }

  public static AboutModule_ProvideViewFactory create(AboutModule module,
      Provider<AboutActivity> activityProvider) {
    return new AboutModule_ProvideViewFactory(module, activityProvider);
  }

  public static AboutViewInterface provideView(AboutModule instance,
      AboutActivity aboutActivity) {
    return Preconditions.checkNotNullFromProvides(instance.provideView(aboutActivity));
  }
}
