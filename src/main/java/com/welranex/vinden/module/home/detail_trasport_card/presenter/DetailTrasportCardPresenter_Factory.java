/*
 * Creates DetailTrasportCardPresenter objects for Dagger by combining the screen contract's View,
 * Interactor and Router with a StringResourceProvider. Each dependency sits behind its own
 * Provider field. get() resolves all four and forwards them to newInstance, which calls the
 * presenter constructor in the same parameter order.
 */
package com.welranex.vinden.module.home.detail_trasport_card.presenter;

import com.welranex.vinden.common.providers.StringResourceProvider;
import com.welranex.vinden.module.home.detail_trasport_card.DetailTrasportCardContract;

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
public final class DetailTrasportCardPresenter_Factory implements Factory<DetailTrasportCardPresenter> {
  private final Provider<DetailTrasportCardContract.View> viewProvider;

  private final Provider<DetailTrasportCardContract.Interactor> interactorProvider;

  private final Provider<DetailTrasportCardContract.Router> routerProvider;

  private final Provider<StringResourceProvider> stringProvider;

  public DetailTrasportCardPresenter_Factory(
      Provider<DetailTrasportCardContract.View> viewProvider,
      Provider<DetailTrasportCardContract.Interactor> interactorProvider,
      Provider<DetailTrasportCardContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public DetailTrasportCardPresenter get() {
    // Resolution order is view, interactor, router, strings; each call yields a new presenter,
    // while the four dependencies are only as shared as their providers make them.
    return newInstance(viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get());
  }

  public static DetailTrasportCardPresenter_Factory create(
      Provider<DetailTrasportCardContract.View> viewProvider,
      Provider<DetailTrasportCardContract.Interactor> interactorProvider,
      Provider<DetailTrasportCardContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    // create() keeps the providers unresolved, so none of the four dependencies is requested until
    // get() runs.
    return new DetailTrasportCardPresenter_Factory(viewProvider, interactorProvider, routerProvider, stringProvider);
  }

  // Lets code that already holds the four dependencies build a presenter directly, without any
  // Provider.
  public static DetailTrasportCardPresenter newInstance(DetailTrasportCardContract.View view,
      DetailTrasportCardContract.Interactor interactor, DetailTrasportCardContract.Router router,
      StringResourceProvider stringResourceProvider) {
    return new DetailTrasportCardPresenter(view, interactor, router, stringResourceProvider);
  }
}
