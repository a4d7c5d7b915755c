/*
 * Dagger factory that builds the virtual-tickets data manager. It reads the tickets gateway, DAO
 * session client and Context from their providers and passes them to provideDataManager on the
 * VirtualTicketsModule singleton instance. get() fetches values from each provider on every call,
 * and the module method decides which object comes back; this factory caches nothing. The static
 * create() and provideDataManager() let the component either build the factory or call the
 * provision directly.
 */
package com.welranex.vinden.module.configuration.tickets.virtual_tickets;

import android.content.Context;

import com.welranex.vinden.common.DaoSessionClient;
import com.welranex.vinden.module.configuration.tickets.virtual_tickets.data.VirtualTicketsDataManagerInterface;
import com.welranex.vinden.network.gateway.tickets.ITicketsGateway;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VirtualTicketsModule_ProvideDataManagerFactory implements Factory<VirtualTicketsDataManagerInterface> {
  // Each provider is queried on every get(); whether it yields a shared or a new object depends on
  // how the component binds that type.
  private final Provider<ITicketsGateway> ticketsGatewayProvider;

  private final Provider<DaoSessionClient> clientProvider;

  private final Provider<Context> contextProvider;

  public VirtualTicketsModule_ProvideDataManagerFactory(
      Provider<ITicketsGateway> ticketsGatewayProvider,
      Provider<DaoSessionClient> clientProvider, Provider<Context> contextProvider) {
    this.ticketsGatewayProvider = ticketsGatewayProvider;
    this.clientProvider = clientProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public VirtualTicketsDataManagerInterface get() {
    // Provider values are read in the module method's parameter order: gateway, client, then
    // context.
    return provideDataManager(ticketsGatewayProvider.get(), clientProvider.get(), contextProvider.get());
  }

  public static VirtualTicketsModule_ProvideDataManagerFactory create(
      Provider<ITicketsGateway> ticketsGatewayProvider, Provider<DaoSessionClient> clientProvider,
      Provider<Context> contextProvider) {
    return new VirtualTicketsModule_ProvideDataManagerFactory(ticketsGatewayProvider, clientProvider, contextProvider);
  }

  public static VirtualTicketsDataManagerInterface provideDataManager(ITicketsGateway ticketsGateway,
      DaoSessionClient client, Context context) {
    // A null from the module method becomes a NullPointerException here rather than reaching the
    // caller, because a @Provides result may not be null unless it is marked nullable.
    return Preconditions.checkNotNullFromProvides(VirtualTicketsModule.INSTANCE.provideDataManager(ticketsGateway, client, context));
  }
}
