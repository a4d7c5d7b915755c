/*
 * Contract for the virtual tickets data layer. Request methods return nothing and report only
 * through the listener set with setListener, so it must be set before a request for the result to
 * be seen. getUser is the only method that returns a value directly.
 */
package com.welranex.vinden.module.configuration.tickets.virtual_tickets.data

import com.welranex.vinden.data.model.User
import com.welranex.vinden.network.gateway.tickets.dto.request.CancelVirtualTicketsRequestDTO
import com.welranex.vinden.network.gateway.tickets.dto.request.GenerateVirtualTicketsRequestDTO
import com.welranex.vinden.network.gateway.tickets.dto.request.ReGenerateVirtualTicketsRequestDTO
import com.welranex.vinden.network.gateway.tickets.dto.request.VirtualTicketsRequestDTO

interface VirtualTicketsDataManagerInterface {
    fun cancelFetchTickets()

    fun cancelGenerateTickets()

    fun cancelReGenerateTickets()

    fun cancelVirtualTicketsUser(request: CancelVirtualTicketsRequestDTO)

    fun generateVirtualTickets(request: GenerateVirtualTicketsRequestDTO)

    fun getUser(): User

    fun getVirtualTickets(request: VirtualTicketsRequestDTO)

    fun reGenerateVirtualTickets(request: ReGenerateVirtualTicketsRequestDTO)

    fun setListener(dataManagerListener: VirtualTicketsDataManagerListener?)
}
