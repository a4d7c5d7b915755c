/*
 * A Dagger Factory for RegisterPresenter that holds one provider for each constructor dependency:
 * view, interactor, navigation and preferences. Each get() pulls one value from each provider and
 * builds a new presenter from them.
 */
package com.welranex.vinden.module.session.register.presenter;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.module.session.register.interactor.RegisterInteractorInterface;
import com.welranex.vinden.module.session.register.router.RegisterNavigationInterface;
import com.welranex.vinden.module.session.register.view.RegisterViewInterface;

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
public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  // These providers are stored rather than read at creation, so their values are only taken when
  // get() runs.
  private final Provider<RegisterViewInterface> viewProvider;

  private final Provider<RegisterInteractorInterface> iteratorProvider;

  private final Provider<RegisterNavigationInterface> navigationProvider;

  private final Provider<AppPreferences> prefProvider;

  public RegisterPresenter_Factory(Provider<RegisterViewInterface> viewProvider,
      Provider<RegisterInteractorInterface> iteratorProvider,
      Provider<RegisterNavigationInterface> navigationProvider,
      Provider<AppPreferences> prefProvider) {
    this.viewProvider = viewProvider;
    this.iteratorProvider = iteratorProvider;
    this.navigationProvider = navigationProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public RegisterPresenter get() {
    // The argument order must match the presenter constructor: view, interactor, navigation,
    // preferences.
    return newInstance(viewProvider.get(), iteratorProvider.get(), navigationProvider.get(), prefProvider.get());
  }

  public static RegisterPresenter_Factory create(Provider<RegisterViewInterface> viewProvider,
      Provider<RegisterInteractorInterface> iteratorProvider,
      Provider<RegisterNavigationInterface> navigationProvider,
      Provider<AppPreferences> prefProvider) {
    // Only stores the providers; nothing is built until get() is called.
    return new RegisterPresenter_Factory(viewProvider, iteratorProvider, navigationProvider, prefProvider);
  }

  public static RegisterPresenter newInstance(RegisterViewInterface view,
      RegisterInteractorInterface iterator, RegisterNavigationInterface navigation,
      AppPreferences pref) {
    // Building the presenter here also reads the activity from the view and registers the
    // presenter with the interactor, through the constructor.
    return new RegisterPresenter(view, iterator, navigation, pref);
  }
}
