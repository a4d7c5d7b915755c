/*
 * Creates NotificationDataManager directly through its constructor, taking a notification gateway,
 * a DaoSession and a Context from providers. Unlike the module-based factories, it calls no module
 * method and applies no null check, since a constructor cannot return null.
 */
package com.welranex.vinden.module.home.notification.data;

import android.content.Context;

import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.network.gateway.notification.INotificationGatewayV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationDataManager_Factory implements Factory<NotificationDataManager> {
  private final Provider<INotificationGatewayV2> gatewayProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<Context> contextProvider;

  public NotificationDataManager_Factory(Provider<INotificationGatewayV2> gatewayProvider,
      Provider<DaoSession> daoSessionProvider, Provider<Context> contextProvider) {
    this.gatewayProvider = gatewayProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationDataManager get() {
    // The providers are asked on every call in the order gateway, DAO session, Context. Because
    // newInstance uses the constructor, each get() yields a new manager object.
    return newInstance(gatewayProvider.get(), daoSessionProvider.get(), contextProvider.get());
  }

  public static NotificationDataManager_Factory create(
      Provider<INotificationGatewayV2> gatewayProvider, Provider<DaoSession> daoSessionProvider,
      Provider<Context> contextProvider) {
    return new NotificationDataManager_Factory(gatewayProvider, daoSessionProvider, contextProvider);
  }

  /**
   * Static, so a caller holding the three values can build a manager without any provider.
   */
  public static NotificationDataManager newInstance(INotificationGatewayV2 gateway,
      DaoSession daoSession, Context context) {
    return new NotificationDataManager(gateway, daoSession, context);
  }
}
