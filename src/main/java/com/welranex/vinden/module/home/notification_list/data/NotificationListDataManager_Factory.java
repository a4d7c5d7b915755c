/*
 * Builds NotificationListDataManager instances for injection: the factory holds one provider per
 * constructor argument, and each get() pulls a gateway, a DAO session and a Context from them and
 * hands them to newInstance, which calls the constructor in that same order. create() and the
 * public constructor are two ways to wire the same three providers, and newInstance lets a caller
 * that already holds the values skip the providers.
 */
package com.welranex.vinden.module.home.notification_list.data;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationListDataManager_Factory implements Factory<NotificationListDataManager> {
  private final Provider<INotificationGatewayV2> gatewayProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<Context> contextProvider;

  public NotificationListDataManager_Factory(Provider<INotificationGatewayV2> gatewayProvider,
      Provider<DaoSession> daoSessionProvider, Provider<Context> contextProvider) {
    this.gatewayProvider = gatewayProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationListDataManager get() {
    // Every call asks each provider anew, so whether the three arguments are shared or fresh
    // depends on how those providers are bound, not on this factory.
    return newInstance(gatewayProvider.get(), daoSessionProvider.get(), contextProvider.get());
  }

  public static NotificationListDataManager_Factory create(
      Provider<INotificationGatewayV2> gatewayProvider, Provider<DaoSession> daoSessionProvider,
      Provider<Context> contextProvider) {
    return new NotificationListDataManager_Factory(gatewayProvider, daoSessionProvider, contextProvider);
  }

  public static NotificationListDataManager newInstance(INotificationGatewayV2 gateway,
      DaoSession daoSession, Context context) {
    return new NotificationListDataManager(gateway, daoSession, context);
  }
}
