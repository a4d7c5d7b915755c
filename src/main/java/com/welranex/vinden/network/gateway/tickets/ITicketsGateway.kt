/*
 * Declares callback-based ticket operations. Generate, regenerate and fetch each deliver an
 * ApiResponse wrapping a list of VirtualTicketRootResponse through their result lambda, not a
 * return value. Cancelling tickets reports a Boolean the same way. The three parameterless cancel
 * methods take no request or callback, so the implementation itself must know which pending call
 * each one stops.
 */
package com.welranex.vinden.network.gateway.tickets

import com.welranex.vinden.common.network.models.ApiResponse
import com.welranex.vinden.network.gateway.tickets.dto.request.CancelVirtualTicketsRequestDTO
import com.welranex.vinden.network.gateway.tickets.dto.request.GenerateVirtualTicketsRequestDTO
import com.welranex.vinden.network.gateway.tickets.dto.request.ReGenerateVirtualTicketsRequestDTO
import com.welranex.vinden.network.gateway.tickets.dto.request.VirtualTicketsRequestDTO
import com.welranex.vinden.network.gateway.tickets.dto.response.VirtualTicketRootResponse

interface ITicketsGateway {
    fun generateVirtualTickets(request: GenerateVirtualTicketsRequestDTO, result: (ApiResponse<List<VirtualTicketRootResponse>>) -> Unit)
    fun reGenerateVirtualTickets(request: ReGenerateVirtualTicketsRequestDTO, result: (ApiResponse<List<VirtualTicketRootResponse>>) -> Unit)
    fun getVirtualTickets(request: VirtualTicketsRequestDTO, result: (ApiResponse<List<VirtualTicketRootResponse>>) -> Unit)
    fun cancelGenerateTickets()
    fun cancelReGenerateTickets()
    fun cancelFetchTickets()
    /**
     * Unlike the parameterless cancel methods, this sends its own request DTO and reports the
     * outcome through the callback.
     */
    fun cancelVirtualTickets(request: CancelVirtualTicketsRequestDTO, result: (ApiResponse<Boolean>) -> Unit)
}
