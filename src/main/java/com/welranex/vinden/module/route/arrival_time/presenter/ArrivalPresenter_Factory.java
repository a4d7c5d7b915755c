/*
 * Builds ArrivalPresenter objects for Dagger from four providers: the arrival view, interactor and
 * router, plus a string resource provider. The constructor and create only store the providers,
 * and nothing is fetched until get(). That method pulls one value from each provider and hands all
 * four to newInstance, so each get() call constructs a new presenter.
 */
package com.welranex.vinden.module.route.arrival_time.presenter;

import com.welranex.vinden.common.providers.StringResourceProvider;
import com.welranex.vinden.module.route.arrival_time.ArrivalContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ArrivalPresenter_Factory implements Factory<ArrivalPresenter> {
  private final Provider<ArrivalContract.View> viewProvider;

  private final Provider<ArrivalContract.Interactor> interactorProvider;

  private final Provider<ArrivalContract.Router> routerProvider;

  private final Provider<StringResourceProvider> stringProvider;

  public ArrivalPresenter_Factory(
      Provider<ArrivalContract.View> viewProvider,
      Provider<ArrivalContract.Interactor> interactorProvider,
      Provider<ArrivalContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public ArrivalPresenter get() {
    // The values are fetched in the order view, interactor, router, string provider; whether
    // repeated calls share instances depends on the providers, not on this factory.
    return newInstance(
        viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get());
  }

  public static ArrivalPresenter_Factory create(
      Provider<ArrivalContract.View> viewProvider,
      Provider<ArrivalContract.Interactor> interactorProvider,
      Provider<ArrivalContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    return new ArrivalPresenter_Factory(viewProvider, interactorProvider, routerProvider, stringProvider);
  }

  /**
   * Builds a presenter directly from dependencies that are already resolved, taken in the same
   * order as the presenter's constructor arguments.
   */
  public static ArrivalPresenter newInstance(
      ArrivalContract.View view,
      ArrivalContract.Interactor interactor,
      ArrivalContract.Router router,
      StringResourceProvider stringProvider) {
    return new ArrivalPresenter(view, interactor, router, stringProvider);
  }
}
