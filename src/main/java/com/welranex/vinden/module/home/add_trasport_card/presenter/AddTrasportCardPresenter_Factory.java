/*
 * Supplies AddTrasportCardPresenter objects from four Providers: a view, an interactor, a router
 * and a string provider. get() resolves all four each time it runs and passes them to the
 * presenter's constructor, so each call builds a new presenter. create wraps the Providers, and
 * newInstance takes values the caller already holds.
 */
package com.welranex.vinden.module.home.add_trasport_card.presenter;

import com.welranex.vinden.common.providers.StringResourceProvider;
import com.welranex.vinden.module.home.add_trasport_card.AddTrasportCardContract;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AddTrasportCardPresenter_Factory implements Factory<AddTrasportCardPresenter> {
  // Like the other three Provider fields, this is only read inside get(); holding Providers rather
  // than values defers every lookup until a presenter is needed.
  private final Provider<AddTrasportCardContract.View> viewProvider;

  private final Provider<AddTrasportCardContract.Interactor> interactorProvider;

  private final Provider<AddTrasportCardContract.Router> routerProvider;

  private final Provider<StringResourceProvider> stringProvider;

  public AddTrasportCardPresenter_Factory(Provider<AddTrasportCardContract.View> viewProvider,
      Provider<AddTrasportCardContract.Interactor> interactorProvider,
      Provider<AddTrasportCardContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public AddTrasportCardPresenter get() {
    // The arguments are evaluated left to right, so the view Provider is asked first and the
    // string Provider last. If one of them throws, the later ones are not asked and no presenter
    // is built.
    return newInstance(viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get());
  }

  public static AddTrasportCardPresenter_Factory create(
      Provider<AddTrasportCardContract.View> viewProvider,
      Provider<AddTrasportCardContract.Interactor> interactorProvider,
      Provider<AddTrasportCardContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    return new AddTrasportCardPresenter_Factory(viewProvider, interactorProvider, routerProvider, stringProvider);
  }

  // Performs no null check of its own. The argument order matches the constructor: view,
  // interactor, router, string provider.
  public static AddTrasportCardPresenter newInstance(AddTrasportCardContract.View view,
      AddTrasportCardContract.Interactor interactor, AddTrasportCardContract.Router router,
      StringResourceProvider stringProvider) {
    return new AddTrasportCardPresenter(view, interactor, router, stringProvider);
  }
}
