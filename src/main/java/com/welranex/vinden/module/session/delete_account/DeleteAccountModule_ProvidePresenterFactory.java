/*
 * Supplies DeleteAccountContract.Presenter from five dependencies: view, interactor, router,
 * string provider and session manager. get() fetches each one from its provider in that order and
 * passes them to DeleteAccountModule.INSTANCE.providePresenter. The result goes through a null
 * check before it is returned. No presenter is cached here, so each get() calls the module method
 * again.
 */
package com.welranex.vinden.module.session.delete_account;

import com.welranex.vinden.common.providers.StringResourceProvider;
import com.welranex.vinden.helper.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteAccountModule_ProvidePresenterFactory implements Factory<DeleteAccountContract.Presenter> {
  /**
   * The five providers are fixed at construction but not read until get(), so the objects they
   * supply are created only when a presenter is requested.
   */
  private final Provider<DeleteAccountContract.View> viewProvider;

  private final Provider<DeleteAccountContract.Interactor> interactorProvider;

  private final Provider<DeleteAccountContract.Router> routerProvider;

  private final Provider<StringResourceProvider> stringProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public DeleteAccountModule_ProvidePresenterFactory(
      Provider<DeleteAccountContract.View> viewProvider,
      Provider<DeleteAccountContract.Interactor> interactorProvider,
      Provider<DeleteAccountContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public DeleteAccountContract.Presenter get() {
    // Each get() fetches all five values before the module method runs. A provider that throws
    // stops the presenter from being built.
    return providePresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get(), sessionManagerProvider.get());
  }

  public static DeleteAccountModule_ProvidePresenterFactory create(
      Provider<DeleteAccountContract.View> viewProvider,
      Provider<DeleteAccountContract.Interactor> interactorProvider,
      Provider<DeleteAccountContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new DeleteAccountModule_ProvidePresenterFactory(viewProvider, interactorProvider, routerProvider, stringProvider, sessionManagerProvider);
  }

  /**
   * Static entry point for callers that already hold the five dependencies. A null result from the
   * module method throws a NullPointerException.
   */
  public static DeleteAccountContract.Presenter providePresenter(DeleteAccountContract.View view,
      DeleteAccountContract.Interactor interactor, DeleteAccountContract.Router router,
      StringResourceProvider stringProvider, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(DeleteAccountModule.INSTANCE.providePresenter(view, interactor, router, stringProvider, sessionManager));
  }
}
