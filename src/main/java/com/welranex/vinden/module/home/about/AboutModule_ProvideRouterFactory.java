/*
 * Dagger factory for the About router. It holds no providers because AboutModule.provideRouter
 * takes no arguments, so get() just calls the module and null-checks the new AboutNavigation.
 */
package com.welranex.vinden.module.home.about;

import com.welranex.vinden.module.home.about.router.AboutNavigationInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AboutModule_ProvideRouterFactory implements Factory<AboutNavigationInterface> {
  private final AboutModule module;

  public AboutModule_ProvideRouterFactory(AboutModule module) {
    this.module = module;
  }

  @Override
  public AboutNavigationInterface get() {
    return provideRouter(module);
  }

  public static AboutModule_ProvideRouterFactory create(AboutModule module) {
    return new AboutModule_ProvideRouterFactory(module);
  }

  public static AboutNavigationInterface provideRouter(AboutModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter());
  }
}
