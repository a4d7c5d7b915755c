/*
 * Creates the transport card list presenter from four dependencies: view, interactor, router and
 * string resources. Each is held as a Provider and resolved only inside get(), which hands all
 * four to newInstance(), so the presenter is built in one step with every collaborator present.
 * create() wraps providers for later use, while newInstance() takes objects that are already
 * resolved.
 */
package com.welranex.vinden.module.home.transport_card_list.presenter;

import com.welranex.vinden.common.providers.StringResourceProvider;
import com.welranex.vinden.module.home.transport_card_list.TrasportCardContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class TrasportCardPresenter_Factory implements Factory<TrasportCardPresenter> {
  private final Provider<TrasportCardContract.View> viewProvider;

  private final Provider<TrasportCardContract.Interactor> interactorProvider;

  private final Provider<TrasportCardContract.Router> routerProvider;

  private final Provider<StringResourceProvider> stringProvider;

  public TrasportCardPresenter_Factory(Provider<TrasportCardContract.View> viewProvider,
      Provider<TrasportCardContract.Interactor> interactorProvider,
      Provider<TrasportCardContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public TrasportCardPresenter get() {
    // The four providers are read left to right, in the same order as the presenter constructor's
    // parameters. Each call to get() resolves them again, so whether instances are shared depends
    // on how the providers themselves are scoped.
    return newInstance(viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get());
  }

  public static TrasportCardPresenter_Factory create(
      Provider<TrasportCardContract.View> viewProvider,
      Provider<TrasportCardContract.Interactor> interactorProvider,
      Provider<TrasportCardContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    return new TrasportCardPresenter_Factory(viewProvider, interactorProvider, routerProvider, stringProvider);
  }

  public static TrasportCardPresenter newInstance(TrasportCardContract.View view,
      TrasportCardContract.Interactor interactor, TrasportCardContract.Router router,
      StringResourceProvider stringProvider) {
    return new TrasportCardPresenter(view, interactor, router, stringProvider);
  }
}
