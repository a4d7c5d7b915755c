/*
 * Connects the tickets gateway to a single listener. Each request method passes its DTO to the
 * gateway with a callback, and that callback sorts the ApiResponse into listener calls. On
 * success, list results go first to saveServerTime and then to the matching result callback, while
 * cancellation reports a Boolean. Failures are sent by error type to the base class's no-internet
 * post, a warning, an error, or only a log line. The listener is the only mutable state, and
 * callbacks read it when they fire.
 */
package com.welranex.vinden.module.configuration.tickets.virtual_tickets.data

import android.content.Context
import android.util.Log
import com.welranex.vinden.common.BaseDataManager
import com.welranex.vinden.common.network.models.ApiResponse
import com.welranex.vinden.common.network.models.enums.NetworkError
import com.welranex.vinden.data.dao.DaoSession
import com.welranex.vinden.data.mappers.TicketProcessingException
import com.welranex.vinden.data.model.User
import com.welranex.vinden.network.gateway.tickets.ITicketsGateway
import com.welranex.vinden.network.gateway.tickets.dto.request.CancelVirtualTicketsRequestDTO
import com.welranex.vinden.network.gateway.tickets.dto.request.GenerateVirtualTicketsRequestDTO
import com.welranex.vinden.network.gateway.tickets.dto.request.ReGenerateVirtualTicketsRequestDTO
import com.welranex.vinden.network.gateway.tickets.dto.request.VirtualTicketsRequestDTO
import javax.inject.Inject

class VirtualTicketsDataManager @Inject constructor(
    private val ticketsGateway: ITicketsGateway,
    private val daoSession: DaoSession,
    private val context: Context
) :
    BaseDataManager(daoSession, context), VirtualTicketsDataManagerInterface {

    /**
     * Nullable and reassignable; each callback uses a safe call on the value current when the
     * response arrives, so results that arrive while it is null are dropped.
     */
    private var dataManagerListener: VirtualTicketsDataManagerListener? = null

    /**
     * The three cancel methods only forward to the gateway and make no listener call themselves.
     */
    override fun cancelFetchTickets() = ticketsGateway.cancelFetchTickets()

    override fun cancelGenerateTickets() = ticketsGateway.cancelGenerateTickets()

    override fun cancelReGenerateTickets() = ticketsGateway.cancelReGenerateTickets()

    override fun cancelVirtualTicketsUser(request: CancelVirtualTicketsRequestDTO) {
        // A lost connection here is posted under GENERATE_TICKETS, the same flow value the
        // generate and regenerate calls use.
        ticketsGateway.cancelVirtualTickets(request) { response ->
            when (response) {
                is ApiResponse.Success -> dataManagerListener?.onCancelTicketsResult(response.data)

                is ApiResponse.Failure -> {
                    val errorMessage = response.errorMessage
                    // User cancellation and TicketProcessingException are only logged, with no
                    // listener call, so the screen gets no feedback for them; any type not listed
                    // falls to the else branch, which logs and reports onError.
                    when (response.error) {
                        is NetworkError.NoInternetConnection -> postNoInternetConnection(
                            FlowNoInternet.GENERATE_TICKETS
                        )

                        is NetworkError.ApiErrorResponse -> dataManagerListener?.onWarning(
                            errorMessage
                        )

                        is NetworkError.UndefinedErrorResponse -> dataManagerListener?.onError(
                            errorMessage
                        )

                        is NetworkError.UserCancelledError -> Log.e(
                            TAG_MANAGER,
                            response.errorMessage
                        )

                        is TicketProcessingException -> Log.e(TAG_MANAGER, response.errorMessage)
                        else -> {
                            Log.e(TAG_MANAGER, errorMessage)
                            dataManagerListener?.onError(errorMessage)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    override fun generateVirtualTickets(request: GenerateVirtualTicketsRequestDTO) {
        ticketsGateway.generateVirtualTickets(request) { response ->
            when (response) {
                is ApiResponse.Success -> {
                    val data = response.data
                    // The list goes to saveServerTime before the result callback, so for the same
                    // response that call always comes first.
                    dataManagerListener?.saveServerTime(data)
                    dataManagerListener?.onVirtualTicketGenerated(data)
                }

                is ApiResponse.Failure -> {
                    val errorMessage = response.errorMessage
                    when (response.error) {
                        is NetworkError.NoInternetConnection -> postNoInternetConnection(
                            FlowNoInternet.GENERATE_TICKETS
                        )

                        is NetworkError.ApiErrorResponse -> dataManagerListener?.onWarning(
                            errorMessage
                        )

                        is NetworkError.UndefinedErrorResponse -> dataManagerListener?.onError(
                            errorMessage
                        )

                        is NetworkError.UserCancelledError -> Log.e(
                            TAG_MANAGER,
                            response.errorMessage
                        )

                        is TicketProcessingException -> Log.e(TAG_MANAGER, response.errorMessage)
                        else -> {
                            Log.e(TAG_MANAGER, errorMessage)
                            dataManagerListener?.onError(errorMessage)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    override fun getUser(): User {
        // Non-null assertion: throws NullPointerException when the base class returns no current
        // user, so a user must already be stored.
        return getCurrentUser()!!
    }

    override fun getVirtualTickets(request: VirtualTicketsRequestDTO) {
        ticketsGateway.getVirtualTickets(request) { response ->
            when (response) {
                is ApiResponse.Success -> {
                    val data = response.data
                    dataManagerListener?.saveServerTime(data)
                    dataManagerListener?.onVirtualTickets(data)
                }

                is ApiResponse.Failure -> {
                    val errorMessage = response.errorMessage
                    // Unlike the other flows, a lost connection posts GET_ACTIVE_TICKETS, and
                    // UndefinedErrorResponse has no branch of its own, so it reaches the else
                    // branch, which logs it and then calls onError.
                    when (response.error) {
                        is NetworkError.NoInternetConnection -> postNoInternetConnection(
                            FlowNoInternet.GET_ACTIVE_TICKETS
                        )

                        is NetworkError.ApiErrorResponse -> dataManagerListener?.onWarning(
                            errorMessage
                        )

                        is NetworkError.UserCancelledError -> Log.e(
                            TAG_MANAGER,
                            response.errorMessage
                        )

                        is TicketProcessingException -> Log.e(TAG_MANAGER, response.errorMessage)
                        else -> {
                            Log.e(TAG_MANAGER, errorMessage)
                            dataManagerListener?.onError(errorMessage)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    override fun reGenerateVirtualTickets(request: ReGenerateVirtualTicketsRequestDTO) {
        // Same handling as generateVirtualTickets, except that success is delivered through
        // onVirtualTicketReGenerated.
        ticketsGateway.reGenerateVirtualTickets(request) { response ->
            when (response) {
                is ApiResponse.Success -> {
                    val data = response.data
                    dataManagerListener?.saveServerTime(data)
                    dataManagerListener?.onVirtualTicketReGenerated(data)
                }

                is ApiResponse.Failure -> {
                    val errorMessage = response.errorMessage
                    when (response.error) {
                        is NetworkError.NoInternetConnection -> postNoInternetConnection(
                            FlowNoInternet.GENERATE_TICKETS
                        )

                        is NetworkError.ApiErrorResponse -> dataManagerListener?.onWarning(
                            errorMessage
                        )

                        is NetworkError.UndefinedErrorResponse -> dataManagerListener?.onError(
                            errorMessage
                        )

                        is NetworkError.UserCancelledError -> Log.e(
                            TAG_MANAGER,
                            response.errorMessage
                        )

                        is TicketProcessingException -> Log.e(TAG_MANAGER, response.errorMessage)
                        else -> {
                            Log.e(TAG_MANAGER, errorMessage)
                            dataManagerListener?.onError(errorMessage)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    override fun setListener(dataManagerListener: VirtualTicketsDataManagerListener?) {
        // Passing null detaches the listener; responses still in flight then reach no one.
        this.dataManagerListener = dataManagerListener
    }

    /**
     * Tells the no-internet handling which flow failed: fetching uses GET_ACTIVE_TICKETS, while
     * generate, regenerate and cancel all use GENERATE_TICKETS.
     */
    enum class FlowNoInternet {
        GET_ACTIVE_TICKETS,
        GENERATE_TICKETS
    }
}
