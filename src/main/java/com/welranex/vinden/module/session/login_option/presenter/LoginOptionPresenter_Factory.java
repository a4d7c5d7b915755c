/*
 * Dagger factory for LoginOptionPresenter that holds a provider for each of its four dependencies:
 * view, interactor, navigation and preferences. Each get() reads all four providers and passes the
 * values in constructor order to newInstance, which creates a new presenter every time. The
 * interactor arrives as LoginOptionInteractorInterface, so which class backs it depends on the
 * graph's binding, for example LoginOptionIterator through its own factory.
 */
package com.welranex.vinden.module.session.login_option.presenter;

import com.welranex.vinden.common.preferences.AppPreferences;
import com.welranex.vinden.module.session.login_option.interactor.LoginOptionInteractorInterface;
import com.welranex.vinden.module.session.login_option.router.LoginOptionNavigationInterface;
import com.welranex.vinden.module.session.login_option.view.LoginOptionViewInterface;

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
public final class LoginOptionPresenter_Factory implements Factory<LoginOptionPresenter> {
  private final Provider<LoginOptionViewInterface> viewProvider;

  // Typed as the interface, so the presenter is not tied to one interactor class.
  private final Provider<LoginOptionInteractorInterface> iteratorProvider;

  private final Provider<LoginOptionNavigationInterface> navigationProvider;

  private final Provider<AppPreferences> prefProvider;

  public LoginOptionPresenter_Factory(Provider<LoginOptionViewInterface> viewProvider,
      Provider<LoginOptionInteractorInterface> iteratorProvider,
      Provider<LoginOptionNavigationInterface> navigationProvider,
      Provider<AppPreferences> prefProvider) {
    this.viewProvider = viewProvider;
    this.iteratorProvider = iteratorProvider;
    this.navigationProvider = navigationProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public LoginOptionPresenter get() {
    // The order of the arguments must match the presenter constructor: view, interactor,
    // navigation, preferences.
    return newInstance(viewProvider.get(), iteratorProvider.get(), navigationProvider.get(), prefProvider.get());
  }

  // Static entry point the generated component uses to wire the providers; it only stores them and
  // does not read any of them yet.
  public static LoginOptionPresenter_Factory create(Provider<LoginOptionViewInterface> viewProvider,
      Provider<LoginOptionInteractorInterface> iteratorProvider,
      Provider<LoginOptionNavigationInterface> navigationProvider,
      Provider<AppPreferences> prefProvider) {
    return new LoginOptionPresenter_Factory(viewProvider, iteratorProvider, navigationProvider, prefProvider);
  }

  // Builds the presenter from dependencies that have already been resolved, skipping the providers
  // entirely.
  public static LoginOptionPresenter newInstance(LoginOptionViewInterface view,
      LoginOptionInteractorInterface iterator, LoginOptionNavigationInterface navigation,
      AppPreferences pref) {
    return new LoginOptionPresenter(view, iterator, navigation, pref);
  }
}
