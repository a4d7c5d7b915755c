/*
 * Assembles the arrival screen's presenter from its view, interactor, router and string resource
 * provider, which come from four providers. get() reads them in that fixed order and passes them
 * to the module's providePresenter. The static providePresenter lets callers pass ready instances
 * directly. The view and router factories shown here both take ArrivalTimesActivity, so resolving
 * them needs that activity to be available.
 */
package com.welranex.vinden.module.route.arrival_time;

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
public final class ArrivalModule_ProvidePresenterFactory implements Factory<ArrivalContract.Presenter> {
  private final Provider<ArrivalContract.View> viewProvider;

  private final Provider<ArrivalContract.Interactor> interactorProvider;

  private final Provider<ArrivalContract.Router> routerProvider;

  private final Provider<StringResourceProvider> stringProvider;

  public ArrivalModule_ProvidePresenterFactory(Provider<ArrivalContract.View> viewProvider,
      Provider<ArrivalContract.Interactor> interactorProvider, Provider<ArrivalContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public ArrivalContract.Presenter get() {
    // Every call reads all four providers, so with unscoped providers each presenter may get its
    // own interactor and router instances.
    return providePresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get());
  }

  public static ArrivalModule_ProvidePresenterFactory create(Provider<ArrivalContract.View> viewProvider,
      Provider<ArrivalContract.Interactor> interactorProvider, Provider<ArrivalContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    return new ArrivalModule_ProvidePresenterFactory(viewProvider, interactorProvider, routerProvider, stringProvider);
  }

  public static ArrivalContract.Presenter providePresenter(ArrivalContract.View view,
      ArrivalContract.Interactor interactor, ArrivalContract.Router router,
      StringResourceProvider stringProvider) {
    // checkNotNullFromProvides throws NullPointerException if providePresenter returns null, so
    // this method never returns a null presenter.
    return Preconditions.checkNotNullFromProvides(ArrivalModule.INSTANCE.providePresenter(view, interactor, router, stringProvider));
  }
}
