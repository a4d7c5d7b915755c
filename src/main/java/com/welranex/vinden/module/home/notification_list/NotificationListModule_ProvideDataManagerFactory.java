/*
 * Supplies the notification list data manager. get() pulls the notification gateway, the
 * DaoSessionClient and a Context from their providers, in that order, and passes all three to
 * NotificationListModule's provideDataManager. The result is checked for null before it is
 * returned. The interactor factory then consumes this manager.
 */
package com.welranex.vinden.module.home.notification_list;

import android.content.Context;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.module.home.notification_list.data.NotificationListDataManagerInterface;
import com.welranex.vinden.network.gateway.notification.INotificationGatewayV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationListModule_ProvideDataManagerFactory implements Factory<NotificationListDataManagerInterface> {
  /**
   * Gateway used by the data manager; the name is kept exactly as the module's parameter spells
   * it.
   */
  private final Provider<INotificationGatewayV2> trasporGatewayProvider;

  /**
   * Database session client passed through to the manager.
   */
  private final Provider<DaoSessionClient> clientProvider;

  /**
   * Context handed to the manager along with the other two inputs.
   */
  private final Provider<Context> contextProvider;

  public NotificationListModule_ProvideDataManagerFactory(
      Provider<INotificationGatewayV2> trasporGatewayProvider,
      Provider<DaoSessionClient> clientProvider, Provider<Context> contextProvider) {
    this.trasporGatewayProvider = trasporGatewayProvider;
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationListDataManagerInterface get() {
    // All three providers are queried on every call and no result is cached, so each get() can
    // yield a separate manager.
    return provideDataManager(trasporGatewayProvider.get(), clientProvider.get(), contextProvider.get());
  }

  public static NotificationListModule_ProvideDataManagerFactory create(
      Provider<INotificationGatewayV2> trasporGatewayProvider,
      Provider<DaoSessionClient> clientProvider, Provider<Context> contextProvider) {
    return new NotificationListModule_ProvideDataManagerFactory(trasporGatewayProvider, clientProvider, contextProvider);
  }

  /**
   * Static entry for callers that already hold the three dependencies; it fails with a
   * NullPointerException if the module returns null.
   */
  public static NotificationListDataManagerInterface provideDataManager(
      INotificationGatewayV2 trasporGateway, DaoSessionClient client, Context context) {
    return Preconditions.checkNotNullFromProvides(NotificationListModule.INSTANCE.provideDataManager(trasporGateway, client, context));
  }
}
