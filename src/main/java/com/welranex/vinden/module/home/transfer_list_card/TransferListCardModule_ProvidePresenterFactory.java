/*
 * Assembles the list-card presenter from a view, an interactor, a router and a string resource
 * provider. Construction is delegated to TransferListCardModule.INSTANCE.providePresenter. The
 * view, router and interactor types are the ones produced by the sibling module factories, so one
 * presenter request resolves each of those in turn. The Providers are asked on every get, and no
 * presenter is cached.
 */
package com.welranex.vinden.module.home.transfer_list_card;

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
public final class TransferListCardModule_ProvidePresenterFactory implements Factory<TransferListCardContract.Presenter> {
  private final Provider<TransferListCardContract.View> viewProvider;

  private final Provider<TransferListCardContract.Interactor> interactorProvider;

  private final Provider<TransferListCardContract.Router> routerProvider;

  private final Provider<StringResourceProvider> stringProvider;

  public TransferListCardModule_ProvidePresenterFactory(
      Provider<TransferListCardContract.View> viewProvider,
      Provider<TransferListCardContract.Interactor> interactorProvider,
      Provider<TransferListCardContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public TransferListCardContract.Presenter get() {
    // The Providers are asked in order: view, interactor, router, strings. If one throws, the
    // later ones are not asked and the module method never runs.
    return providePresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get());
  }

  public static TransferListCardModule_ProvidePresenterFactory create(
      Provider<TransferListCardContract.View> viewProvider,
      Provider<TransferListCardContract.Interactor> interactorProvider,
      Provider<TransferListCardContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    return new TransferListCardModule_ProvidePresenterFactory(viewProvider, interactorProvider, routerProvider, stringProvider);
  }

  public static TransferListCardContract.Presenter providePresenter(
      TransferListCardContract.View view, TransferListCardContract.Interactor interactor,
      TransferListCardContract.Router router, StringResourceProvider stringProvider) {
    // The presenter returned by the module is null-checked. A null raises a NullPointerException
    // before any caller can receive it.
    return Preconditions.checkNotNullFromProvides(TransferListCardModule.INSTANCE.providePresenter(view, interactor, router, stringProvider));
  }
}
