/*
 * Produces AditionalDataRegisterPresenter objects by combining five providers: the contract's
 * View, Interactor and Router, plus AppPreferences and a StringResourceProvider. get() resolves
 * the providers in constructor-parameter order and hands the results to newInstance(), which calls
 * the presenter constructor. create() builds a factory from the same five providers. Because the
 * view and router arrive through providers, the presenter can be built only in a graph that can
 * supply the View and Router contract bindings.
 */
package com.welranex.vinden.module.session.aditional_data_register.presenter;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.common.providers.StringResourceProvider;
import com.welranex.vinden.module.session.aditional_data_register.AditionalDataRegisterContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AditionalDataRegisterPresenter_Factory implements Factory<AditionalDataRegisterPresenter> {
  /**
   * Bound to the contract's View interface rather than to the activity class, so the presenter
   * reaches the screen only through that contract.
   */
  private final Provider<AditionalDataRegisterContract.View> viewProvider;

  private final Provider<AditionalDataRegisterContract.Interactor> interactorProvider;

  private final Provider<AditionalDataRegisterContract.Router> routerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<StringResourceProvider> stringProvider;

  public AditionalDataRegisterPresenter_Factory(Provider<AditionalDataRegisterContract.View> viewProvider,
      Provider<AditionalDataRegisterContract.Interactor> interactorProvider,
      Provider<AditionalDataRegisterContract.Router> routerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<StringResourceProvider> stringProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public AditionalDataRegisterPresenter get() {
    // The argument order must match the parameter list of newInstance. All five types differ, so
    // swapping two arguments would fail to compile rather than pass a dependency to the wrong
    // parameter.
    return newInstance(viewProvider.get(), interactorProvider.get(), routerProvider.get(), appPreferencesProvider.get(), stringProvider.get());
  }

  public static AditionalDataRegisterPresenter_Factory create(
      Provider<AditionalDataRegisterContract.View> viewProvider,
      Provider<AditionalDataRegisterContract.Interactor> interactorProvider,
      Provider<AditionalDataRegisterContract.Router> routerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<StringResourceProvider> stringProvider) {
    return new AditionalDataRegisterPresenter_Factory(viewProvider, interactorProvider, routerProvider, appPreferencesProvider, stringProvider);
  }

  public static AditionalDataRegisterPresenter newInstance(
      AditionalDataRegisterContract.View view, AditionalDataRegisterContract.Interactor interactor,
      AditionalDataRegisterContract.Router router, AppPreferences appPreferences,
      StringResourceProvider stringProvider) {
    return new AditionalDataRegisterPresenter(view, interactor, router, appPreferences, stringProvider);
  }
}
