/*
 * Supplies DeleteAccountPresenter objects built from a view, interactor, router, string resource
 * provider and session manager taken from five providers. create() only records the providers and
 * get() resolves them. newInstance() is the construction step that get() shares with callers who
 * already have the values.
 */
package com.welranex.vinden.module.session.delete_account.presenter;

import com.welranex.vinden.common.providers.StringResourceProvider;
import com.welranex.vinden.helper.SessionManager;
import com.welranex.vinden.module.session.delete_account.DeleteAccountContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteAccountPresenter_Factory implements Factory<DeleteAccountPresenter> {
  /**
   * The view, interactor and router are typed by the contract interfaces, so any binding of those
   * interfaces can be supplied here.
   */
  private final Provider<DeleteAccountContract.View> viewProvider;

  private final Provider<DeleteAccountContract.Interactor> interactorProvider;

  private final Provider<DeleteAccountContract.Router> routerProvider;

  private final Provider<StringResourceProvider> stringProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public DeleteAccountPresenter_Factory(Provider<DeleteAccountContract.View> viewProvider,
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
  public DeleteAccountPresenter get() {
    // Each get() asks all five providers again and returns a new presenter; this factory caches
    // nothing.
    return newInstance(viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get(), sessionManagerProvider.get());
  }

  public static DeleteAccountPresenter_Factory create(
      Provider<DeleteAccountContract.View> viewProvider,
      Provider<DeleteAccountContract.Interactor> interactorProvider,
      Provider<DeleteAccountContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider,
      Provider<SessionManager> sessionManagerProvider) {
    // No provider is called at creation, so the dependencies are resolved only when get() first
    // runs.
    return new DeleteAccountPresenter_Factory(viewProvider, interactorProvider, routerProvider, stringProvider, sessionManagerProvider);
  }

  public static DeleteAccountPresenter newInstance(DeleteAccountContract.View view,
      DeleteAccountContract.Interactor interactor, DeleteAccountContract.Router router,
      StringResourceProvider stringProvider, SessionManager sessionManager) {
    return new DeleteAccountPresenter(view, interactor, router, stringProvider, sessionManager);
  }
}
