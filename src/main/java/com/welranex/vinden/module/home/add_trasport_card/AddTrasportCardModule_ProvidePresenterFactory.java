/*
 * Assembles the AddTrasportCardContract.Presenter, where the screen's parts meet. It fetches a
 * view, an interactor and a router, plus a StringResourceProvider, and passes them to the module's
 * providePresenter. The four providers are stored at construction and read only in get(), so
 * building this factory builds none of its inputs. The static providePresenter takes already-built
 * objects for callers that hold them.
 */
package com.welranex.vinden.module.home.add_trasport_card;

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
public final class AddTrasportCardModule_ProvidePresenterFactory implements Factory<AddTrasportCardContract.Presenter> {
  private final Provider<AddTrasportCardContract.View> viewProvider;

  private final Provider<AddTrasportCardContract.Interactor> interactorProvider;

  private final Provider<AddTrasportCardContract.Router> routerProvider;

  private final Provider<StringResourceProvider> stringProvider;

  public AddTrasportCardModule_ProvidePresenterFactory(Provider<AddTrasportCardContract.View> viewProvider,
      Provider<AddTrasportCardContract.Interactor> interactorProvider,
      Provider<AddTrasportCardContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public AddTrasportCardContract.Presenter get() {
    // Providers are asked in the order view, interactor, router, strings on each call. Each of
    // them may build its own dependencies first, so a single get() can set off further object
    // creation.
    return providePresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get());
  }

  public static AddTrasportCardModule_ProvidePresenterFactory create(
      Provider<AddTrasportCardContract.View> viewProvider,
      Provider<AddTrasportCardContract.Interactor> interactorProvider,
      Provider<AddTrasportCardContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    return new AddTrasportCardModule_ProvidePresenterFactory(viewProvider, interactorProvider, routerProvider, stringProvider);
  }

  public static AddTrasportCardContract.Presenter providePresenter(AddTrasportCardContract.View view,
      AddTrasportCardContract.Interactor interactor, AddTrasportCardContract.Router router,
      StringResourceProvider stringRes) {
    // The last parameter is named stringRes here but is the same StringResourceProvider. A null
    // presenter from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AddTrasportCardModule.INSTANCE.providePresenter(view, interactor, router, stringRes));
  }
}
