/*
 * Creates NotificationListPresenter objects by collecting four dependencies from stored providers
 * on each get(): the view, interactor and router from NotificationListContract plus a
 * string-resource provider. get() passes them to newInstance, which calls the constructor. The
 * constructor, create() and newInstance all take their arguments in the order view, interactor,
 * router, strings, and get() relies on that order when forwarding them. Because the presenter
 * depends only on contract interfaces, the concrete view, interactor and router are whatever the
 * surrounding bindings supply.
 */
package com.welranex.vinden.module.home.notification_list.presenter;

import com.welranex.vinden.common.providers.StringResourceProvider;
import com.welranex.vinden.module.home.notification_list.NotificationListContract;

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
public final class NotificationListPresenter_Factory implements Factory<NotificationListPresenter> {
  private final Provider<NotificationListContract.View> viewProvider;

  private final Provider<NotificationListContract.Interactor> interactorProvider;

  private final Provider<NotificationListContract.Router> routerProvider;

  private final Provider<StringResourceProvider> stringProvider;

  public NotificationListPresenter_Factory(Provider<NotificationListContract.View> viewProvider,
      Provider<NotificationListContract.Interactor> interactorProvider,
      Provider<NotificationListContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public NotificationListPresenter get() {
    // Provider lookups run left to right, view first, so a provider that throws stops construction
    // before the later ones are asked.
    return newInstance(viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get());
  }

  public static NotificationListPresenter_Factory create(
      Provider<NotificationListContract.View> viewProvider,
      Provider<NotificationListContract.Interactor> interactorProvider,
      Provider<NotificationListContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    return new NotificationListPresenter_Factory(viewProvider, interactorProvider, routerProvider, stringProvider);
  }

  public static NotificationListPresenter newInstance(NotificationListContract.View view,
      NotificationListContract.Interactor interactor, NotificationListContract.Router router,
      StringResourceProvider stringProvider) {
    return new NotificationListPresenter(view, interactor, router, stringProvider);
  }
}
