/*
 * Supplies HomeViewInterface by resolving the HomeActivity provider and passing the activity
 * through HomeModule.provideView, which returns it unchanged, so the view and the activity are one
 * object.
 */
package com.welranex.vinden.module.home.home;

import com.welranex.vinden.module.home.home.view.HomeActivity;
import com.welranex.vinden.module.home.home.view.HomeViewInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeModule_ProvideViewFactory implements Factory<HomeViewInterface> {
  private final HomeModule module;

  private final Provider<HomeActivity> activityProvider;

  public HomeModule_ProvideViewFactory(HomeModule module, Provider<HomeActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public HomeViewInterface get() {
    // Resolving the HomeActivity binding runs the module's cast first, so a host that is not a
    // HomeActivity fails here before provideView is reached.
    return provideView(module, activityProvider.get());
  }

  public static HomeModule_ProvideViewFactory create(HomeModule module,
      Provider<HomeActivity> activityProvider) {
    return new HomeModule_ProvideViewFactory(module, activityProvider);
  }

  public static HomeViewInterface provideView(HomeModule instance, HomeActivity context) {
    return Preconditions.checkNotNullFromProvides(instance.provideView(context));
  }
}
