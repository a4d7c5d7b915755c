/*
 * Builds the notification data manager from a notification gateway, a DaoSessionClient and an
 * Android Context by delegating to NotificationModule.INSTANCE. The three providers are resolved
 * on every get(), and the interactor factories take a NotificationDataManagerInterface like the
 * one returned here.
 */
package com.welranex.vinden.module.home.notification;

import android.content.Context;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.module.home.notification.data.NotificationDataManagerInterface;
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
public final class NotificationModule_ProvideDataManagerFactory implements Factory<NotificationDataManagerInterface> {
  private final Provider<INotificationGatewayV2> trasporGatewayProvider;

  private final Provider<DaoSessionClient> clientProvider;

  private final Provider<Context> contextProvider;

  public NotificationModule_ProvideDataManagerFactory(
      Provider<INotificationGatewayV2> trasporGatewayProvider,
      Provider<DaoSessionClient> clientProvider, Provider<Context> contextProvider) {
    this.trasporGatewayProvider = trasporGatewayProvider;
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationDataManagerInterface get() {
    // Java evaluates arguments left to right, so the gateway is fetched before the DAO client and
    // the Context. A provider that throws stops the later ones from being asked, and no manager is
    // built.
    return provideDataManager(trasporGatewayProvider.get(), clientProvider.get(), contextProvider.get());
  }

  public static NotificationModule_ProvideDataManagerFactory create(
      Provider<INotificationGatewayV2> trasporGatewayProvider,
      Provider<DaoSessionClient> clientProvider, Provider<Context> contextProvider) {
    return new NotificationModule_ProvideDataManagerFactory(trasporGatewayProvider, clientProvider, contextProvider);
  }

  /**
   * Shared by get() and by callers that already hold the three dependencies. The module result is
   * checked for null, so a missing manager fails here with a clear error.
   */
  public static NotificationDataManagerInterface provideDataManager(
      INotificationGatewayV2 trasporGateway, DaoSessionClient client, Context context) {
    return Preconditions.checkNotNullFromProvides(NotificationModule.INSTANCE.provideDataManager(trasporGateway, client, context));
  }
}
