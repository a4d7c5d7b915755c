/*
 * Assembles the screen's Presenter for Dagger from four dependencies: the View, the Interactor,
 * the Router and a StringResourceProvider. Each dependency is held as a Provider, so nothing is
 * resolved until get() runs. get() then resolves all four and routes them through the static
 * providePresenter, which calls the module's INSTANCE and refuses a null result. The constructor
 * and create do the same wiring, and create is the static entry point.
 */
package com.welranex.vinden.module.home.status_connection_internet;

import com.welranex.vinden.common.providers.StringResourceProvider;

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
public final class StatusConnectionInternetModule_ProvidePresenterFactory implements Factory<StatusConnectionInternetContract.Presenter> {
  private final Provider<StatusConnectionInternetContract.View> viewProvider;

  private final Provider<StatusConnectionInternetContract.Interactor> interactorProvider;

  private final Provider<StatusConnectionInternetContract.Router> routerProvider;

  private final Provider<StringResourceProvider> stringProvider;

  public StatusConnectionInternetModule_ProvidePresenterFactory(
      Provider<StatusConnectionInternetContract.View> viewProvider,
      Provider<StatusConnectionInternetContract.Interactor> interactorProvider,
      Provider<StatusConnectionInternetContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public StatusConnectionInternetContract.Presenter get() {
    // Java evaluates these arguments left to right, so the View is resolved first and the
    // StringResourceProvider last. If one provider throws, the providers after it are not asked.
    return providePresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get());
  }

  public static StatusConnectionInternetModule_ProvidePresenterFactory create(
      Provider<StatusConnectionInternetContract.View> viewProvider,
      Provider<StatusConnectionInternetContract.Interactor> interactorProvider,
      Provider<StatusConnectionInternetContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    return new StatusConnectionInternetModule_ProvidePresenterFactory(viewProvider, interactorProvider, routerProvider, stringProvider);
  }

  public static StatusConnectionInternetContract.Presenter providePresenter(
      StatusConnectionInternetContract.View view,
      StatusConnectionInternetContract.Interactor interactor,
      StatusConnectionInternetContract.Router router, StringResourceProvider stringProvider) {
    // The arguments reach the module in the same order as the parameters. A null Presenter from
    // the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(StatusConnectionInternetModule.INSTANCE.providePresenter(view, interactor, router, stringProvider));
  }
}
