/*
 * Builds a ChangePasswordPresenter from five dependencies, each held as a javax.inject Provider.
 * get() pulls one value from every provider, in the order view, interactor, router, string
 * provider, session manager, and hands them to newInstance, which calls the presenter's
 * constructor directly. create() and the public constructor are two equivalent ways to build the
 * factory. No presenter is cached, so each get() call constructs a new presenter from whatever the
 * providers return at that moment.
 */
package com.welranex.vinden.module.session.change_password.presenter;

import com.welranex.vinden.common.providers.StringResourceProvider;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.module.session.change_password.ChangePasswordContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  /**
   * The five provider fields are set once in the constructor and never reassigned; the factory
   * holds no other state.
   */
  private final Provider<ChangePasswordContract.View> viewProvider;

  private final Provider<ChangePasswordContract.Interactor> interactorProvider;

  private final Provider<ChangePasswordContract.Router> routerProvider;

  private final Provider<StringResourceProvider> stringProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ChangePasswordPresenter_Factory(Provider<ChangePasswordContract.View> viewProvider,
      Provider<ChangePasswordContract.Interactor> interactorProvider,
      Provider<ChangePasswordContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    // Providers are only queried when get() runs, in argument order. If any provider throws, the
    // presenter is not constructed.
    return newInstance(viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get(), sessionManagerProvider.get());
  }

  public static ChangePasswordPresenter_Factory create(
      Provider<ChangePasswordContract.View> viewProvider,
      Provider<ChangePasswordContract.Interactor> interactorProvider,
      Provider<ChangePasswordContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ChangePasswordPresenter_Factory(viewProvider, interactorProvider, routerProvider, stringProvider, sessionManagerProvider);
  }

  /**
   * Lets callers that already hold the five objects build a presenter without wrapping each one in
   * a provider.
   */
  public static ChangePasswordPresenter newInstance(ChangePasswordContract.View view,
      ChangePasswordContract.Interactor interactor, ChangePasswordContract.Router router,
      StringResourceProvider stringProvider, SessionManager sessionManager) {
    return new ChangePasswordPresenter(view, interactor, router, stringProvider, sessionManager);
  }
}
