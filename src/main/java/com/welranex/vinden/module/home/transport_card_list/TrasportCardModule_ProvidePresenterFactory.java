/*
 * Assembles the TrasportCardContract.Presenter from the view, the interactor, the router and a
 * StringResourceProvider. get() resolves all four providers and passes them through the static
 * providePresenter to TrasportCardModule.INSTANCE.providePresenter, which must not return null.
 * Every one of the four dependencies must be resolvable before get() can return a presenter.
 */
package com.welranex.vinden.module.home.transport_card_list;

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
public final class TrasportCardModule_ProvidePresenterFactory implements Factory<TrasportCardContract.Presenter> {
  /**
   * Each provider is queried once per get() call. Repeated calls therefore build a new presenter
   * from freshly resolved parts, unless the providers cache.
   */
  private final Provider<TrasportCardContract.View> viewProvider;

  private final Provider<TrasportCardContract.Interactor> interactorProvider;

  private final Provider<TrasportCardContract.Router> routerProvider;

  private final Provider<StringResourceProvider> stringProvider;

  public TrasportCardModule_ProvidePresenterFactory(
      Provider<TrasportCardContract.View> viewProvider,
      Provider<TrasportCardContract.Interactor> interactorProvider,
      Provider<TrasportCardContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public TrasportCardContract.Presenter get() {
    // Arguments resolve left to right: view, then interactor, then router, then strings. If one
    // provider throws, the later ones are not called.
    return providePresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get());
  }

  public static TrasportCardModule_ProvidePresenterFactory create(
      Provider<TrasportCardContract.View> viewProvider,
      Provider<TrasportCardContract.Interactor> interactorProvider,
      Provider<TrasportCardContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    return new TrasportCardModule_ProvidePresenterFactory(viewProvider, interactorProvider, routerProvider, stringProvider);
  }

  public static TrasportCardContract.Presenter providePresenter(TrasportCardContract.View view,
      TrasportCardContract.Interactor interactor, TrasportCardContract.Router router,
      StringResourceProvider stringProvider) {
    // Throws NullPointerException when the module returns null, so the caller either gets a
    // presenter or an exception.
    return Preconditions.checkNotNullFromProvides(
        TrasportCardModule.INSTANCE.providePresenter(view, interactor, router, stringProvider));
  }
}
