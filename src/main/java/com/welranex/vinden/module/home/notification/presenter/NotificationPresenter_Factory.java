/*
 * Constructs NotificationPresenter directly from a view, an interactor, a router and a string
 * resource provider, each drawn from a provider when get() runs. It takes the same four inputs as
 * the module-based presenter factory but calls the constructor, so it needs no null check on the
 * result and keeps no cache.
 */
package com.welranex.vinden.module.home.notification.presenter;

import com.welranex.vinden.common.providers.StringResourceProvider;
import com.welranex.vinden.module.home.notification.NotificationContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationPresenter_Factory implements Factory<NotificationPresenter> {
  private final Provider<NotificationContract.View> viewProvider;

  private final Provider<NotificationContract.Interactor> interactorProvider;

  private final Provider<NotificationContract.Router> routerProvider;

  private final Provider<StringResourceProvider> stringProvider;

  /**
   * Only stores the providers; no dependency is resolved until get().
   */
  public NotificationPresenter_Factory(Provider<NotificationContract.View> viewProvider,
      Provider<NotificationContract.Interactor> interactorProvider,
      Provider<NotificationContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public NotificationPresenter get() {
    // Java evaluates the four provider calls left to right. A failure in one leaves the later
    // providers unasked, and no presenter is built.
    return newInstance(viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get());
  }

  public static NotificationPresenter_Factory create(
      Provider<NotificationContract.View> viewProvider,
      Provider<NotificationContract.Interactor> interactorProvider,
      Provider<NotificationContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    return new NotificationPresenter_Factory(viewProvider, interactorProvider, routerProvider, stringProvider);
  }

  /**
   * The arguments follow the constructor's order: view, interactor, router, then strings. Each
   * call returns a distinct presenter.
   */
  public static NotificationPresenter newInstance(NotificationContract.View view,
      NotificationContract.Interactor interactor, NotificationContract.Router router,
      StringResourceProvider stringProvider) {
    return new NotificationPresenter(view, interactor, router, stringProvider);
  }
}
