/*
 * Assembles the change-password Presenter from five collaborators: the View, the Interactor, the
 * Router, a StringResourceProvider and the SessionManager. get() resolves each provider in that
 * order and passes the values to the module's providePresenter, so the presenter depends on the
 * view, interactor and router bindings supplied by the sibling factories' types. The factory
 * stores only providers, so each get() fetches the collaborators through those providers again and
 * calls the module again.
 */
package com.welranex.vinden.module.session.change_password;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePasswordModule_ProvidePresenterFactory implements Factory<ChangePasswordContract.Presenter> {
  private final Provider<ChangePasswordContract.View> viewProvider;

  private final Provider<ChangePasswordContract.Interactor> interactorProvider;

  private final Provider<ChangePasswordContract.Router> routerProvider;

  private final Provider<StringResourceProvider> stringProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ChangePasswordModule_ProvidePresenterFactory(Provider<ChangePasswordContract.View> viewProvider,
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
  public ChangePasswordContract.Presenter get() {
    // Providers are resolved left to right. If any of them throws, the module method is never
    // called and no presenter is produced.
    return providePresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get(), sessionManagerProvider.get());
  }

  public static ChangePasswordModule_ProvidePresenterFactory create(
      Provider<ChangePasswordContract.View> viewProvider,
      Provider<ChangePasswordContract.Interactor> interactorProvider,
      Provider<ChangePasswordContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ChangePasswordModule_ProvidePresenterFactory(viewProvider, interactorProvider, routerProvider, stringProvider, sessionManagerProvider);
  }

  // This method is usable without providers when all five collaborators already exist. It throws
  // NullPointerException when the module returns a null presenter, the same check that get() goes
  // through.
  public static ChangePasswordContract.Presenter providePresenter(
      ChangePasswordContract.View view, ChangePasswordContract.Interactor interactor,
      ChangePasswordContract.Router router, StringResourceProvider string,
      SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(ChangePasswordModule.INSTANCE.providePresenter(view, interactor, router, string, sessionManager));
  }
}
