/*
 * Creates TransferListCardPresenter objects by combining the screen's view, interactor and router
 * contracts with a string-resource provider. The factory stores one Provider per dependency at
 * construction and resolves all four only inside get(), so nothing is fetched until a presenter is
 * actually requested.
 */
package com.welranex.vinden.module.home.transfer_list_card.presenter;

import com.welranex.vinden.common.providers.StringResourceProvider;
import com.welranex.vinden.module.home.transfer_list_card.TransferListCardContract;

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
public final class TransferListCardPresenter_Factory implements Factory<TransferListCardPresenter> {
  // The presenter receives the view through its contract interface rather than a concrete activity
  // type.
  private final Provider<TransferListCardContract.View> viewProvider;

  private final Provider<TransferListCardContract.Interactor> interactorProvider;

  private final Provider<TransferListCardContract.Router> routerProvider;

  private final Provider<StringResourceProvider> stringProvider;

  public TransferListCardPresenter_Factory(Provider<TransferListCardContract.View> viewProvider,
      Provider<TransferListCardContract.Interactor> interactorProvider,
      Provider<TransferListCardContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public TransferListCardPresenter get() {
    // Providers are read in the constructor's order (view, interactor, router, strings), and a new
    // presenter is built on each call.
    return newInstance(viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get());
  }

  public static TransferListCardPresenter_Factory create(
      Provider<TransferListCardContract.View> viewProvider,
      Provider<TransferListCardContract.Interactor> interactorProvider,
      Provider<TransferListCardContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    return new TransferListCardPresenter_Factory(viewProvider, interactorProvider, routerProvider, stringProvider);
  }

  // The parameter named string is the StringResourceProvider, passed unchanged as the fourth
  // constructor argument.
  public static TransferListCardPresenter newInstance(TransferListCardContract.View view,
      TransferListCardContract.Interactor interactor, TransferListCardContract.Router router,
      StringResourceProvider string) {
    return new TransferListCardPresenter(view, interactor, router, string);
  }
}
