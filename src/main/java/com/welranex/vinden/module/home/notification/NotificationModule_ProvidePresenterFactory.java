/*
 * Assembles the notification presenter from a view, an interactor, a router and a string resource
 * provider. Each comes from its own provider and is handed to NotificationModule.INSTANCE. The
 * view, router and interactor it takes are the contract types the other module factories return.
 * The module's return is checked, so a null presenter never reaches an injection site.
 */
package com.welranex.vinden.module.home.notification;

import com.welranex.vinden.common.providers.StringResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationModule_ProvidePresenterFactory implements Factory<NotificationContract.Presenter> {
  /**
   * The four providers are only stored until get() runs, so creating this factory resolves no
   * dependency and builds no presenter part.
   */
  private final Provider<NotificationContract.View> viewProvider;

  private final Provider<NotificationContract.Interactor> interactorProvider;

  private final Provider<NotificationContract.Router> routerProvider;

  private final Provider<StringResourceProvider> stringProvider;

  public NotificationModule_ProvidePresenterFactory(Provider<NotificationContract.View> viewProvider,
      Provider<NotificationContract.Interactor> interactorProvider,
      Provider<NotificationContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public NotificationContract.Presenter get() {
    // Arguments are fetched left to right, so the view is resolved first and the string provider
    // last. Every call asks all four providers again, and a fresh set is obtained unless those
    // providers cache.
    return providePresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get());
  }

  public static NotificationModule_ProvidePresenterFactory create(
      Provider<NotificationContract.View> viewProvider,
      Provider<NotificationContract.Interactor> interactorProvider,
      Provider<NotificationContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    return new NotificationModule_ProvidePresenterFactory(viewProvider, interactorProvider, routerProvider, stringProvider);
  }

  /**
   * Passes the four values to the module in the same order the method receives them: view,
   * interactor, router, then strings.
   */
  public static NotificationContract.Presenter providePresenter(NotificationContract.View view,
      NotificationContract.Interactor interactor, NotificationContract.Router router,
      StringResourceProvider stringResourceProvider) {
    return Preconditions.checkNotNullFromProvides(NotificationModule.INSTANCE.providePresenter(view, interactor, router, stringResourceProvider));
  }
}
