/*
 * Receives virtual ticket results. The implementation calls saveServerTime with the same list just
 * before each list callback, and cancellation reports only a Boolean. The warning and error calls
 * come from ManagerListener.
 */
package com.welranex.vinden.module.configuration.tickets.virtual_tickets.data

import com.welranex.vinden.common.base.managerlistener.ManagerListener
import com.welranex.vinden.network.gateway.tickets.dto.response.VirtualTicketRootResponse

interface VirtualTicketsDataManagerListener : ManagerListener {
    fun onVirtualTickets(model: List<VirtualTicketRootResponse>)

    fun onVirtualTicketGenerated(model: List<VirtualTicketRootResponse>)

    fun onVirtualTicketReGenerated(model: List<VirtualTicketRootResponse>)

    fun saveServerTime(model: List<VirtualTicketRootResponse>)

    fun onCancelTicketsResult(success: Boolean)
}
