/*
 * Dagger factory for the About presenter, the top of the screen's dependency chain. get() resolves
 * the view, interactor and router providers and passes them to AboutModule.providePresenter, which
 * builds an AboutPresenter. Resolving the interactor in turn resolves the data manager and its
 * DaoSessionClient, so one get() call can create several objects.
 */
package com.welranex.vinden.module.home.about;

import com.welranex.vinden.module.home.about.interactor.AboutInteractorInterface;
import com.welranex.vinden.module.home.about.presenter.AboutPresenterInterface;
import com.welranex.vinden.module.home.about.router.AboutNavigationInterface;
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
public final class AboutModule_ProvidePresenterFactory implements Factory<AboutPresenterInterface> {
  private final AboutModule module;

  private final Provider<AboutViewInterface> viewProvider;

  // Asking this provider for a value may build both an interactor and a data manager.
  private final Provider<AboutInteractorInterface> interactorProvider;

  private final Provider<AboutNavigationInterface> routerProvider;

  public AboutModule_ProvidePresenterFactory(AboutModule module,
      Provider<AboutViewInterface> viewProvider,
      Provider<AboutInteractorInterface> interactorProvider,
      Provider<AboutNavigationInterface> routerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public AboutPresenterInterface get() {
    // Java evaluates arguments left to right, so the view (the activity) is resolved before the
    // interactor and the router.
    return providePresenter(module, viewProvider.get(), interactorProvider.get(), routerProvider.get());
  }

  public static AboutModule_ProvidePresenterFactory create(AboutModule module,
      Provider<AboutViewInterface> viewProvider,
      Provider<AboutInteractorInterface> interactorProvider,
      Provider<AboutNavigationInterface> routerProvider) {
    return new AboutModule_ProvidePresenterFactory(module, viewProvider, interactorProvider, routerProvider);
  }

  public static AboutPresenterInterface providePresenter(AboutModule instance,
      AboutViewInterface view, AboutInteractorInterface interactor,
      AboutNavigationInterface router) {
    // Rejects a null presenter from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, interactor, router));
  }
}
