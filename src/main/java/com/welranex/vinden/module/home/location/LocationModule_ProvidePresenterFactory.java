/*
 * Produces the LocationContract.Presenter by collecting a view, an interactor, a router and a
 * string resource provider and passing them, in that order, to LocationModule.providePresenter.
 * Other factories in this package can supply the view and router from a LocationActivity and the
 * interactor from a data manager. get() reads all four providers on every call and forwards to the
 * static providePresenter, which refuses a null result.
 */
package com.welranex.vinden.module.home.location;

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
public final class LocationModule_ProvidePresenterFactory implements Factory<LocationContract.Presenter> {
  private final Provider<LocationContract.View> viewProvider;

  private final Provider<LocationContract.Interactor> interactorProvider;

  private final Provider<LocationContract.Router> routerProvider;

  private final Provider<StringResourceProvider> stringProvider;

  public LocationModule_ProvidePresenterFactory(Provider<LocationContract.View> viewProvider,
      Provider<LocationContract.Interactor> interactorProvider,
      Provider<LocationContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public LocationContract.Presenter get() {
    // Nothing is kept between calls, so each get() builds a presenter from whatever the four
    // providers return at that moment.
    return providePresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get());
  }

  public static LocationModule_ProvidePresenterFactory create(
      Provider<LocationContract.View> viewProvider,
      Provider<LocationContract.Interactor> interactorProvider,
      Provider<LocationContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    return new LocationModule_ProvidePresenterFactory(viewProvider, interactorProvider, routerProvider, stringProvider);
  }

  public static LocationContract.Presenter providePresenter(LocationContract.View view,
      LocationContract.Interactor interactor, LocationContract.Router router,
      StringResourceProvider stringResourceProvider) {
    return Preconditions.checkNotNullFromProvides(LocationModule.INSTANCE.providePresenter(view, interactor, router, stringResourceProvider));
  }
}
