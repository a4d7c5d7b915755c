/*
 * Builds ValidateOptPresenter objects for Dagger from five providers held in final fields. get()
 * resolves the view, interactor, router, preferences and string resource provider in that order,
 * then newInstance hands them to the presenter constructor. Every get() call constructs a new
 * presenter, while whether its dependencies are shared between presenters depends on what each
 * provider returns. create() is a static route to a factory holding the same providers.
 */
package com.welranex.vinden.module.session.validate_opt.presenter;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.common.providers.StringResourceProvider;
import com.welranex.vinden.module.session.validate_opt.ValidateOptContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ValidateOptPresenter_Factory implements Factory<ValidateOptPresenter> {
  private final Provider<ValidateOptContract.View> viewProvider;

  private final Provider<ValidateOptContract.Interactor> interactorProvider;

  private final Provider<ValidateOptContract.Router> routerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<StringResourceProvider> stringProvider;

  public ValidateOptPresenter_Factory(Provider<ValidateOptContract.View> viewProvider,
      Provider<ValidateOptContract.Interactor> interactorProvider,
      Provider<ValidateOptContract.Router> routerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<StringResourceProvider> stringProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public ValidateOptPresenter get() {
    // Each provider's get() runs once per call here, so a provider that creates objects gives each
    // presenter its own fresh dependency.
    return newInstance(viewProvider.get(), interactorProvider.get(), routerProvider.get(), appPreferencesProvider.get(), stringProvider.get());
  }

  public static ValidateOptPresenter_Factory create(
      Provider<ValidateOptContract.View> viewProvider,
      Provider<ValidateOptContract.Interactor> interactorProvider,
      Provider<ValidateOptContract.Router> routerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<StringResourceProvider> stringProvider) {
    return new ValidateOptPresenter_Factory(viewProvider, interactorProvider, routerProvider, appPreferencesProvider, stringProvider);
  }

  /**
   * Passes its five arguments straight to the presenter constructor in the order received, with no
   * null checks, so Dagger and manual callers get identical construction.
   */
  public static ValidateOptPresenter newInstance(ValidateOptContract.View view,
      ValidateOptContract.Interactor interactor, ValidateOptContract.Router router,
      AppPreferences appPreferences, StringResourceProvider stringResourceProvider) {
    return new ValidateOptPresenter(view, interactor, router, appPreferences, stringResourceProvider);
  }
}
