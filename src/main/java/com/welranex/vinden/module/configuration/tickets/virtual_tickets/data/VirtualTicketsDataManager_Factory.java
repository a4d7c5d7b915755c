/*
 * Dagger factory for VirtualTicketsDataManager that builds it through its constructor. It holds
 * providers for the tickets gateway, DaoSession and Context, and each get() pulls one value from
 * each and passes them to the three-argument constructor through newInstance. Unlike the
 * module-provided manager, this one takes a DaoSession directly rather than a DaoSessionClient.
 */
package com.welranex.vinden.module.configuration.tickets.virtual_tickets.data;

import android.content.Context;

import com.welranex.vinden.data.dao.DaoSession;
import com.welranex.vinden.network.gateway.tickets.ITicketsGateway;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VirtualTicketsDataManager_Factory implements Factory<VirtualTicketsDataManager> {
  private final Provider<ITicketsGateway> ticketsGatewayProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<Context> contextProvider;

  public VirtualTicketsDataManager_Factory(Provider<ITicketsGateway> ticketsGatewayProvider,
      Provider<DaoSession> daoSessionProvider, Provider<Context> contextProvider) {
    this.ticketsGatewayProvider = ticketsGatewayProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public VirtualTicketsDataManager get() {
    // Values are pulled in constructor parameter order (gateway, session, context), and a new
    // manager is built on every call.
    return newInstance(ticketsGatewayProvider.get(), daoSessionProvider.get(), contextProvider.get());
  }

  public static VirtualTicketsDataManager_Factory create(
      Provider<ITicketsGateway> ticketsGatewayProvider, Provider<DaoSession> daoSessionProvider,
      Provider<Context> contextProvider) {
    return new VirtualTicketsDataManager_Factory(ticketsGatewayProvider, daoSessionProvider, contextProvider);
  }

  // Has no null check, unlike the @Provides factories, because a constructor cannot return null;
  // the caller must pass dependencies that are already resolved.
  public static VirtualTicketsDataManager newInstance(ITicketsGateway ticketsGateway,
      DaoSession daoSession, Context context) {
    return new VirtualTicketsDataManager(ticketsGateway, daoSession, context);
  }
}
