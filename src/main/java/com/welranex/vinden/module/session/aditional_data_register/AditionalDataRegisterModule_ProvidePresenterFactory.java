/*
 * Creates the AditionalDataRegisterContract.Presenter from five inputs: the screen's View, the
 * Interactor, the Router, AppPreferences and a StringResourceProvider. Each is held as a Provider
 * and only resolved inside get(), so building the factory creates none of them. The static
 * providePresenter passes them in that same order to AditionalDataRegisterModule.INSTANCE and
 * rejects a null result.
 */
package com.welranex.vinden.module.session.aditional_data_register;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.common.providers.StringResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class AditionalDataRegisterModule_ProvidePresenterFactory implements Factory<AditionalDataRegisterContract.Presenter> {
  private final Provider<AditionalDataRegisterContract.View> viewProvider;

  private final Provider<AditionalDataRegisterContract.Interactor> interactorProvider;

  private final Provider<AditionalDataRegisterContract.Router> routerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<StringResourceProvider> stringResourceProvider;

  /**
   * Providers are stored as given, without null checks, so a null provider only fails later, when
   * get() calls it.
   */
  public AditionalDataRegisterModule_ProvidePresenterFactory(
      Provider<AditionalDataRegisterContract.View> viewProvider,
      Provider<AditionalDataRegisterContract.Interactor> interactorProvider,
      Provider<AditionalDataRegisterContract.Router> routerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<StringResourceProvider> stringResourceProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.stringResourceProvider = stringResourceProvider;
  }

  @Override
  public AditionalDataRegisterContract.Presenter get() {
    // Providers are asked left to right, view first; if one throws, the later ones are never asked
    // and no presenter is made.
    return providePresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get(), appPreferencesProvider.get(), stringResourceProvider.get());
  }

  public static AditionalDataRegisterModule_ProvidePresenterFactory create(
      Provider<AditionalDataRegisterContract.View> viewProvider,
      Provider<AditionalDataRegisterContract.Interactor> interactorProvider,
      Provider<AditionalDataRegisterContract.Router> routerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<StringResourceProvider> stringResourceProvider) {
    return new AditionalDataRegisterModule_ProvidePresenterFactory(viewProvider, interactorProvider, routerProvider, appPreferencesProvider, stringResourceProvider);
  }

  public static AditionalDataRegisterContract.Presenter providePresenter(
      AditionalDataRegisterContract.View view, AditionalDataRegisterContract.Interactor interactor,
      AditionalDataRegisterContract.Router router, AppPreferences appPreferences,
      StringResourceProvider stringResourceProvider) {
    // A null presenter from the module causes NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AditionalDataRegisterModule.INSTANCE.providePresenter(view, interactor, router, appPreferences, stringResourceProvider));
  }
}
