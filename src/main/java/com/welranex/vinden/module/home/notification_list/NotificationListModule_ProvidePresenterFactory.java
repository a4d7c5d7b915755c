/*
 * Assembles the notification list presenter from four inputs: the view, the interactor, the router
 * and a string resource provider. get() reads each provider in that order and passes the values to
 * NotificationListModule's providePresenter. The view and router both come from the
 * NotificationListActivity, so the presenter ends up holding references into that activity. A null
 * presenter is rejected before it is returned.
 */
package com.welranex.vinden.module.home.notification_list;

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
public final class NotificationListModule_ProvidePresenterFactory implements Factory<NotificationListContract.Presenter> {
  /**
   * Supplies the screen the presenter drives, built from the list activity by the view factory.
   */
  private final Provider<NotificationListContract.View> viewProvider;

  /**
   * Supplies the business logic, built on top of the data manager.
   */
  private final Provider<NotificationListContract.Interactor> interactorProvider;

  /**
   * Supplies navigation, also built from the list activity.
   */
  private final Provider<NotificationListContract.Router> routerProvider;

  /**
   * Lets the presenter look up text without holding its own Context.
   */
  private final Provider<StringResourceProvider> stringProvider;

  public NotificationListModule_ProvidePresenterFactory(
      Provider<NotificationListContract.View> viewProvider,
      Provider<NotificationListContract.Interactor> interactorProvider,
      Provider<NotificationListContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public NotificationListContract.Presenter get() {
    // Each call asks all four providers again, so every get() produces a separate presenter wired
    // to whatever those providers return at that time.
    return providePresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get(), stringProvider.get());
  }

  public static NotificationListModule_ProvidePresenterFactory create(
      Provider<NotificationListContract.View> viewProvider,
      Provider<NotificationListContract.Interactor> interactorProvider,
      Provider<NotificationListContract.Router> routerProvider,
      Provider<StringResourceProvider> stringProvider) {
    return new NotificationListModule_ProvidePresenterFactory(viewProvider, interactorProvider, routerProvider, stringProvider);
  }

  /**
   * Static path for callers that already hold all four parts; a null return from the module throws
   * a NullPointerException.
   */
  public static NotificationListContract.Presenter providePresenter(
      NotificationListContract.View view, NotificationListContract.Interactor interactor,
      NotificationListContract.Router router, StringResourceProvider stringResourceProvider) {
    return Preconditions.checkNotNullFromProvides(NotificationListModule.INSTANCE.providePresenter(view, interactor, router, stringResourceProvider));
  }
}
