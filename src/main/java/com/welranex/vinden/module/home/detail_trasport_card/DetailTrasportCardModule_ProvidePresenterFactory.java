/*
 * Supplies DetailTrasportCardContract.Presenter for Dagger from the contract's view, interactor
 * and router plus a StringResourceProvider. Each get() resolves the four providers in that order
 * and passes them to the module's providePresenter, and the result goes through a null check
 * before it is returned. The checkout presenter factory calls the presenter constructor itself,
 * but this one leaves construction to DetailTrasportCardModule.INSTANCE.
 */
package com.welranex.vinden.module.home.detail_trasport_card;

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
public final class DetailTrasportCardModule_ProvidePresenterFactory implements Factory<DetailTrasportCardContract.Presenter> {
  /**
   * The sibling view and router factories derive these two bindings from a
   * DetailTrasportCardActivity provider.
   */
  private final Provider<DetailTrasportCardContract.View> viewProvider;

  private final Provider<DetailTrasportCardContract.Interactor> interactorProvider;

  private final Provider<DetailTrasportCardContract.Router> routerProvider;

  private final Provider<StringResourceProvider> stringProvider;

  public DetailTrasportCardModule_ProvidePresenterFactory(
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
  public DetailTrasportCardContract.Presenter get() {
    // Nothing is cached here, so each call asks the module again with freshly resolved
    // dependencies.
    return providePresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get());
  }

  public static DetailTrasportCardModule_ProvidePresenterFactory create(
      Provider<DetailTrasportCardContract.View> viewProvider,
      Provider<DetailTrasportCardContract.Interactor> interactorProvider,
      Provider<DetailTrasportCardContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    return new DetailTrasportCardModule_ProvidePresenterFactory(viewProvider, interactorProvider, routerProvider, stringProvider);
  }

  public static DetailTrasportCardContract.Presenter providePresenter(
      DetailTrasportCardContract.View view, DetailTrasportCardContract.Interactor interactor,
      DetailTrasportCardContract.Router router, StringResourceProvider stringProvider) {
    // A null from providePresenter raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DetailTrasportCardModule.INSTANCE.providePresenter(view, interactor, router, stringProvider));
  }
}
