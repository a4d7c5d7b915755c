/*
 * Hilt module that, in the activity component, supplies the virtual tickets data manager interface
 * by building the concrete manager from the tickets gateway, a session taken from the DAO session
 * client, and a context. No scope annotation is present, so each injection gets a new manager.
 */
package com.welranex.vinden.module.configuration.tickets.virtual_tickets

import android.content.Context
import com.welranex.vinden.common.DaoSessionClient
import com.welranex.vinden.module.configuration.tickets.virtual_tickets.data.VirtualTicketsDataManager
import com.welranex.vinden.module.configuration.tickets.virtual_tickets.data.VirtualTicketsDataManagerInterface
import com.welranex.vinden.network.gateway.tickets.ITicketsGateway
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object VirtualTicketsModule {

    @Provides
    fun provideDataManager(
        ticketsGateway: ITicketsGateway,
        client: DaoSessionClient,
        context: Context
    ): VirtualTicketsDataManagerInterface {
        // session() is called when the manager is provided, so the manager keeps that session
        // object rather than the client.
        return VirtualTicketsDataManager(ticketsGateway, client.session(), context)
    }
}
