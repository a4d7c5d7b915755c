/*
 * Dagger factory for the validate_opt Presenter. It combines the View, Interactor and Router
 * contracts with AppPreferences and a StringResourceProvider. Each get() reads all five providers
 * once, in constructor order, and hands the values to ValidateOptModule.providePresenter. The
 * factory keeps no instance between calls, so each get() returns whatever the module method builds
 * for that call.
 */
package com.welranex.vinden.module.session.validate_opt;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.common.providers.StringResourceProvider;
import com.welranex.vinden.module.session.validate_opt.ValidateOptContract.Interactor;
import com.welranex.vinden.module.session.validate_opt.ValidateOptContract.Presenter;
import com.welranex.vinden.module.session.validate_opt.ValidateOptContract.Router;
import com.welranex.vinden.module.session.validate_opt.ValidateOptContract.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidateOptModule_ProvidePresenterFactory implements Factory<Presenter> {
  private final Provider<View> viewProvider;

  private final Provider<Interactor> interactorProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<StringResourceProvider> stringResourceProvider;

  public ValidateOptModule_ProvidePresenterFactory(Provider<View> viewProvider,
      Provider<Interactor> interactorProvider, Provider<Router> routerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<StringResourceProvider> stringResourceProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.stringResourceProvider = stringResourceProvider;
  }

  @Override
  public Presenter get() {
    return providePresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get(), appPreferencesProvider.get(), stringResourceProvider.get());
  }

  /**
   * Takes the same five providers in the same order as the constructor. Each has a distinct type,
   * so a misordered call does not compile.
   */
  public static ValidateOptModule_ProvidePresenterFactory create(Provider<View> viewProvider,
      Provider<Interactor> interactorProvider, Provider<Router> routerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<StringResourceProvider> stringResourceProvider) {
    return new ValidateOptModule_ProvidePresenterFactory(viewProvider, interactorProvider, routerProvider, appPreferencesProvider, stringResourceProvider);
  }

  public static Presenter providePresenter(View view, Interactor interactor, Router router,
      AppPreferences appPreferences, StringResourceProvider stringResourceProvider) {
    // A null presenter from the module method fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ValidateOptModule.INSTANCE.providePresenter(view, interactor, router, appPreferences, stringResourceProvider));
  }
}
