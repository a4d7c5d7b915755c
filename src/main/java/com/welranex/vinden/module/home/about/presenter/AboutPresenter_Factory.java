/*
 * Dagger factory for AboutPresenter holding one provider per constructor argument: view,
 * interactor and navigation. create() stores them, and get() resolves all three and passes them to
 * newInstance, which calls the constructor.
 */
package com.welranex.vinden.module.home.about.presenter;

import com.welranex.vinden.module.home.about.interactor.AboutInteractorInterface;
import com.welranex.vinden.module.home.about.router.AboutNavigationInterface;
import com.welranex.vinden.module.home.about.view.AboutViewInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  // Providers are kept rather than their values, so each get() asks all of them again and builds a
  // new presenter.
  private final Provider<AboutViewInterface> viewProvider;

  private final Provider<AboutInteractorInterface> iteratorProvider;

  private final Provider<AboutNavigationInterface> navigationProvider;

  public AboutPresenter_Factory(Provider<AboutViewInterface> viewProvider,
      Provider<AboutInteractorInterface> iteratorProvider,
      Provider<AboutNavigationInterface> navigationProvider) {
    this.viewProvider = viewProvider;
    this.iteratorProvider = iteratorProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public AboutPresenter get() {
    // Providers are resolved in the order view, interactor, navigation and passed by position;
    // changing the constructor's parameter order would need this call and newInstance changed to
    // match.
    return newInstance(viewProvider.get(), iteratorProvider.get(), navigationProvider.get());
  }

  public static AboutPresenter_Factory create(Provider<AboutViewInterface> viewProvider,
      Provider<AboutInteractorInterface> iteratorProvider,
      Provider<AboutNavigationInterface> navigationProvider) {
    return new AboutPresenter_Factory(viewProvider, iteratorProvider, navigationProvider);
  }

  // Builds a presenter directly from ready values, bypassing the providers.
  public static AboutPresenter newInstance(AboutViewInterface aboutView,
      AboutInteractorInterface aboutIterator, AboutNavigationInterface aboutNavigation) {
    return new AboutPresenter(aboutView, aboutIterator, aboutNavigation);
  }
}
