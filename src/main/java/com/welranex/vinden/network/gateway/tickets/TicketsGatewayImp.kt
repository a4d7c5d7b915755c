/*
 * Handles the virtual-ticket endpoints of the mobile API through the injected ApiClient: fetching,
 * generating, regenerating and cancelling tickets. Each public call builds an ApiRequest, launches
 * a coroutine on the main dispatcher and returns at once. The outcome arrives later, through the
 * caller's callback or as an EventBus post. Inside the coroutine the response body is checked in a
 * fixed order, and each finding is thrown as a NetworkError type. One outer catch then turns these
 * into CodeStatusEvent posts, a logout post, silence for Wait, or a Failure callback that is also
 * logged to Crashlytics. Three fields keep the latest request id for fetch, generate and
 * regenerate, so the matching cancel method can pass it to ApiClient.cancelRequest.
 */
package com.welranex.vinden.network.gateway.tickets

import com.welranex.vinden.common.network.client.ApiClient
import com.welranex.vinden.common.network.client.HttpCodeApi
import com.welranex.vinden.common.network.client.TypeCodeApi
import com.welranex.vinden.common.network.client.TypeErrorCodeApi
import com.welranex.vinden.common.network.models.ApiRequest
import com.welranex.vinden.common.network.models.ApiResponse
import com.welranex.vinden.common.network.models.BaseErrorResponse
import com.welranex.vinden.common.network.models.enums.NetworkError.ApiErrorResponse
import com.welranex.vinden.common.network.models.enums.NetworkError.BodyShouldNotBeNull
import com.welranex.vinden.common.network.models.enums.NetworkError.CorruptResponse
import com.welranex.vinden.common.network.models.enums.NetworkError.ErrorMessage
import com.welranex.vinden.common.network.models.enums.NetworkError.LogoutMessage
import com.welranex.vinden.common.network.models.enums.NetworkError.SuccessMessage
import com.welranex.vinden.common.network.models.enums.NetworkError.UndefinedErrorResponse
import com.welranex.vinden.common.network.models.enums.NetworkError.UnknownError
import com.welranex.vinden.common.network.models.enums.NetworkError.Wait
import com.welranex.vinden.common.network.models.enums.NetworkError.WarningMessage
import com.welranex.vinden.common.network.models.enums.RequestMethod
import com.welranex.vinden.helper.CodeStatus
import com.welranex.vinden.helper.event_bus.CodeStatusEvent
import com.welranex.vinden.helper.event_bus.LogoutEventTicket
import com.welranex.vinden.network.base.dto.response.BaseResponse
import com.welranex.vinden.network.gateway.endpoints.ApiEndPoints
import com.welranex.vinden.network.gateway.tickets.dto.request.CancelVirtualTicketsRequestDTO
import com.welranex.vinden.network.gateway.tickets.dto.request.GenerateVirtualTicketsRequestDTO
import com.welranex.vinden.network.gateway.tickets.dto.request.ReGenerateVirtualTicketsRequestDTO
import com.welranex.vinden.network.gateway.tickets.dto.request.VirtualTicketsRequestDTO
import com.welranex.vinden.network.gateway.tickets.dto.response.VirtualTicketRootResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Built by dependency injection around one ApiClient, which carries every request, cancellation,
 * id generation and error-message lookup in this class. The three id fields are its only mutable
 * state. They are written in the calling method's body before the coroutine starts, not from
 * inside the coroutines.
 */
class TicketsGatewayImp @Inject constructor(
    private val apiClient: ApiClient
): ITicketsGateway {

    /**
     * Id of the most recent generate request. Each generateVirtualTickets call overwrites it, so
     * an earlier generate call can no longer be named through this field.
     */
    private var ticketGenerationRequestId = ""
    /**
     * Id of the most recent regenerate request, overwritten by each reGenerateVirtualTickets call
     * and read only by cancelReGenerateTickets.
     */
    private var ticketReGenerationRequestId = ""
    /**
     * Id of the most recent fetch, overwritten by each getVirtualTickets call and read only by
     * cancelFetchTickets.
     */
    private var ticketFetchRequestId = ""

    override fun cancelFetchTickets() {
        // Passes whatever id the last getVirtualTickets call stored; before the first fetch the
        // field still holds its initial value.
        apiClient.cancelRequest(ticketFetchRequestId)
    }

    override fun cancelGenerateTickets() {
        // Reaches only the latest generate request, because the field holds a single id.
        apiClient.cancelRequest(ticketGenerationRequestId)
    }

    override fun cancelReGenerateTickets() {
        // Reaches only the latest regenerate request, for the same reason.
        apiClient.cancelRequest(ticketReGenerationRequestId)
    }

    /**
     * This call draws a fresh request id of its own, which no field keeps. The error flow below
     * is shared by all four calls: the callback
     * gets Success or Failure, while status codes, logout and Wait never reach it.
     */
    override fun cancelVirtualTickets(dto: CancelVirtualTicketsRequestDTO, result: (ApiResponse<Boolean>) -> Unit) {
        // The names in the pairs match the braced segments of the template. The wallet, app and
        // request ids of the DTO are used in the path, and the same DTO is also sent as the POST
        // body.
        val cancelEndpoint = ApiEndPoints.formatUrl(
            "/api-movil/boletos/cancelar/{WalletID}/{claveApp}/{idSolicitud}",
            "WalletID" to dto.walletId,
            "claveApp" to dto.appId,
            "idSolicitud" to dto.requestId
        )

        // responseType comes from an anonymous TypeToken subclass, so the generic argument
        // survives erasure and the client can parse BaseResponse<Boolean>.
        val apiRequest = ApiRequest(
            requestId = apiClient.generateRandomRequestId(),
            url = cancelEndpoint,
            method = RequestMethod.POST,
            headers = emptyMap(),
            queryParams = emptyMap(),
            body = dto,
            responseType = object : TypeToken<BaseResponse<Boolean>>() {}.type,
        )

        // Runs in GlobalScope on the main dispatcher. The method therefore returns before the
        // request finishes, and the coroutine is not bound to any caller's lifecycle. Both the
        // callback and the EventBus posts run on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // onErrorHttp is null here. Unlike the other three calls, this request gets no
                // error-body handler.
                val response = apiClient.executeRequest<BaseResponse<Boolean>>(apiRequest, onErrorHttp = null)

                // A missing body throws BodyShouldNotBeNull before the type check is reached.
                // Neither this nor CorruptResponse has its own case below, so both end in the
                // outer else branch and reach the callback as a Failure.
                if (response.body() == null) throw BodyShouldNotBeNull
                // The type is checked at runtime because the generic argument is erased; a body of
                // any other class throws CorruptResponse.
                if (response.body() !is BaseResponse<*>) throw CorruptResponse

                // The null check two lines above is what lets this force-unwrap pass.
                val responseBody = response.body()!!

                // Every branch in this block throws, so reaching the code after it means no rule
                // matched. The httpCode checks come first. For example, a body whose httpCode
                // equals HttpCodeApi.SUCCESS.code yields SuccessMessage even if its errorCode is
                // the logout code.
                try {

                    if (responseBody.httpCode == HttpCodeApi.SUCCESS.code) {
                        throw SuccessMessage(responseBody.message)
                    }
                    if (responseBody.httpCode == HttpCodeApi.WARNING.code) {
                        throw WarningMessage(responseBody.message)
                    }
                    if (responseBody.httpCode == HttpCodeApi.ERROR.code) {
                        throw ErrorMessage(responseBody.message)
                    }

                    // Reached only when httpCode matched none of the three status codes. A logout
                    // errorCode then outranks typeCode and hasError.
                    if (responseBody.errorCode == TypeErrorCodeApi.LOGOUT.code) {
                        throw LogoutMessage(responseBody.message)
                    }

                    // typeCode is nullable, and a null value skips both typeCode checks so that
                    // hasError decides. WARNING maps to ApiErrorResponse and ERROR to
                    // UndefinedErrorResponse. Each carries userMessage, with a null userMessage
                    // replaced by an empty text.
                    if (responseBody.typeCode?.toInt() == TypeCodeApi.WARNING.code) {
                        throw ApiErrorResponse(responseBody.userMessage ?: "")
                    }

                    if (responseBody.typeCode?.toInt() == TypeCodeApi.ERROR.code) {
                        throw UndefinedErrorResponse(responseBody.userMessage ?: "")
                    }

                    // The last rule, and the only one that reads message instead of userMessage.
                    // Example: httpCode and errorCode match nothing, typeCode is null and hasError
                    // is true, so ApiErrorResponse(message) is thrown and the caller receives a
                    // Failure.
                    if (responseBody.hasError) {
                        throw ApiErrorResponse(responseBody.message)
                    }
                } catch (e: Exception) {
                    // The four status and logout types are rethrown as new instances built from
                    // e.message.toString(), so a null message becomes the text "null". The two API
                    // error types pass through unchanged. Any other exception raised by the checks
                    // becomes UnknownError.
                    when (e) {

                        is SuccessMessage -> {
                            throw SuccessMessage(e.message.toString())
                        }

                        is WarningMessage -> {
                            throw WarningMessage(e.message.toString())
                        }

                        is ErrorMessage -> {
                            throw ErrorMessage(e.message.toString())
                        }

                        is LogoutMessage -> {
                            throw LogoutMessage(e.message.toString())
                        }

                        is ApiErrorResponse -> {
                            throw e
                        }

                        is UndefinedErrorResponse -> {
                            throw e
                        }

                        else -> throw UnknownError

                    }
                }

                // Reached only when no rule threw. A null result throws NullPointerException here;
                // the outer catch records it in Crashlytics and reports it as a Failure.
                val data = responseBody.result!!

                result(ApiResponse.Success(data))

            } catch (e: Exception) {
                // Each of the three status messages is posted as a CodeStatusEvent with the
                // matching HttpCodeApi code, and a logout is posted as a LogoutEventTicket. A Wait
                // ends the call with nothing posted and no callback.
                when (e) {

                    is Wait -> {}

                    is SuccessMessage -> {
                        // The status is taken from the enum, not from responseBody.httpCode. The
                        // two are equal when this branch comes from the checks above.
                        val cse = CodeStatusEvent(codeStatus = CodeStatus(status = HttpCodeApi.SUCCESS.code, message = e.message.toString()))
                        EventBus.getDefault().post(cse)
                    }

                    is WarningMessage -> {
                        val cse = CodeStatusEvent(codeStatus = CodeStatus(status = HttpCodeApi.WARNING.code, message = e.message.toString()))
                        EventBus.getDefault().post(cse)
                    }

                    is ErrorMessage -> {
                        val cse = CodeStatusEvent(codeStatus = CodeStatus(status = HttpCodeApi.ERROR.code, message = e.message.toString()))
                        EventBus.getDefault().post(cse)
                    }

                    is LogoutMessage -> {
                        // logout is always true here, and the message is the one the logout check
                        // carried from the body.
                        val lset = LogoutEventTicket(
                            logout = true,
                            message = e.message.toString()
                        )
                        EventBus.getDefault().post(lset)
                    }

                    else -> {
                        // Recorded before the callback, so every Failure sent from this branch
                        // also leaves a Crashlytics entry.
                        FirebaseCrashlytics.getInstance().recordException(e)

                        // getApiClientMessage turns the exception into the error value placed in
                        // Failure, next to the exception itself.
                        val apiError = apiClient.getApiClientMessage(e)

                        result(ApiResponse.Failure(apiError, e))
                    }
                }
            }
        }
    }

    override fun generateVirtualTickets(dto: GenerateVirtualTicketsRequestDTO, result: (ApiResponse<List<VirtualTicketRootResponse>>) -> Unit) {
        // Stored before the request is built, so cancelGenerateTickets can name this request as
        // soon as the method returns. A second call replaces it.
        ticketGenerationRequestId = apiClient.generateRandomRequestId()

        // A fixed path with no placeholders. The DTO is the POST body, and the response is parsed
        // as a list of VirtualTicketRootResponse.
        val apiRequest = ApiRequest(
            requestId = ticketGenerationRequestId,
            url = "/api-movil/boletos/boleto",
            method = RequestMethod.POST,
            headers = emptyMap(),
            queryParams = emptyMap(),
            body = dto,
            responseType = object : TypeToken<BaseResponse<List<VirtualTicketRootResponse>>>() {}.type,
        )

        // Error-body handler passed to executeRequest. The code argument is unused, and a null
        // body makes the handler return without throwing. Any other body always makes it throw:
        // typeCode WARNING gives ApiErrorResponse, ERROR gives UndefinedErrorResponse, and
        // anything else falls back to ApiErrorResponse with message, or an empty text if that is
        // null.
        val handle: (Int, BaseErrorResponse?) -> Unit = { code, errorBody ->
            errorBody?.let {
                if (it.typeCode?.toInt() == TypeCodeApi.WARNING.code) {
                    throw ApiErrorResponse(it.userMessage ?: "")
                }

                if (it.typeCode?.toInt() == TypeCodeApi.ERROR.code) {
                    throw UndefinedErrorResponse(it.userMessage ?: "")
                }

                throw ApiErrorResponse(it.message ?: "")
            }
        }

        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Unlike cancelVirtualTickets, this call passes the handler above as onErrorHttp.
                val response = apiClient.executeRequest<BaseResponse<List<VirtualTicketRootResponse>>>(apiRequest, onErrorHttp = handle)

                // The same body checks as in cancelVirtualTickets, ending in the same outer else
                // branch as a Failure.
                if (response.body() == null) throw BodyShouldNotBeNull
                if (response.body() !is BaseResponse<*>) throw CorruptResponse

                val responseBody = response.body()!!

                try {
                    // A body whose httpCode matches any HttpCodeApi status is never delivered as
                    // tickets, even when its result holds a list.
                    if (responseBody.httpCode == HttpCodeApi.SUCCESS.code) {
                        throw SuccessMessage(responseBody.message)
                    }
                    if (responseBody.httpCode == HttpCodeApi.WARNING.code) {
                        throw WarningMessage(responseBody.message)
                    }
                    if (responseBody.httpCode == HttpCodeApi.ERROR.code) {
                        throw ErrorMessage(responseBody.message)
                    }

                    if (responseBody.errorCode == TypeErrorCodeApi.LOGOUT.code) {
                        throw LogoutMessage(responseBody.message)
                    }

                    // We check if there is an Error coming from API
                    if (responseBody.typeCode?.toInt() == TypeCodeApi.WARNING.code) {
                        throw ApiErrorResponse(responseBody.userMessage ?: "")
                    }

                    if (responseBody.typeCode?.toInt() == TypeCodeApi.ERROR.code) {
                        throw UndefinedErrorResponse(responseBody.userMessage ?: "")
                    }

                    if (responseBody.hasError) {
                        throw ApiErrorResponse(responseBody.message)
                    }

                } catch (e: Exception) {
                    // Same rewrapping as in cancelVirtualTickets. ApiErrorResponse and
                    // UndefinedErrorResponse keep their identity for the outer catch.
                    when (e) {
                        is SuccessMessage -> {
                            throw SuccessMessage(e.message.toString())
                        }

                        is WarningMessage -> {
                            throw WarningMessage(e.message.toString())
                        }

                        is ErrorMessage -> {
                            throw ErrorMessage(e.message.toString())
                        }

                        is LogoutMessage -> {
                            throw LogoutMessage(e.message.toString())
                        }

                        is ApiErrorResponse -> {
                            throw e
                        }

                        is UndefinedErrorResponse -> {
                            throw e
                        }

                        else -> throw UnknownError

                    }
                }

                // An empty list passes the force-unwrap and is delivered as Success; only a null
                // result fails here.
                val data = responseBody.result!!

                result(ApiResponse.Success(data))
            } catch (e: Exception) {
                // Same handling as in cancelVirtualTickets. ApiErrorResponse and
                // UndefinedErrorResponse have no case of their own, so they take the else branch
                // and become Failures.
                when (e) {
                    is Wait -> {}
                    is SuccessMessage -> {
                        val cse = CodeStatusEvent(codeStatus = CodeStatus(status = HttpCodeApi.SUCCESS.code, message = e.message.toString()))
                        EventBus.getDefault().post(cse)
                    }

                    is WarningMessage -> {
                        val cse = CodeStatusEvent(codeStatus = CodeStatus(status = HttpCodeApi.WARNING.code, message = e.message.toString()))
                        EventBus.getDefault().post(cse)
                    }

                    is ErrorMessage -> {
                        val cse = CodeStatusEvent(codeStatus = CodeStatus(status = HttpCodeApi.ERROR.code, message = e.message.toString()))
                        EventBus.getDefault().post(cse)
                    }

                    is LogoutMessage -> {
                        // No callback follows a logout post, so a caller waiting on result gets
                        // nothing in this case.
                        val lset = LogoutEventTicket(
                            logout = true,
                            message = e.message.toString()
                        )
                        EventBus.getDefault().post(lset)

                    }

                    else -> {
                        // This logs every exception that is not a status, logout or Wait,
                        // including the API error types raised by the checks.
                        FirebaseCrashlytics.getInstance().recordException(e)

                        val apiError = apiClient.getApiClientMessage(e)

                        result(ApiResponse.Failure(apiError, e))
                    }
                }
            }
        }
    }

    override fun getVirtualTickets(dto: VirtualTicketsRequestDTO, result: (ApiResponse<List<VirtualTicketRootResponse>>) -> Unit) {
        // Written before the request is built, so cancelFetchTickets refers to this fetch from the
        // moment the method returns.
        ticketFetchRequestId = apiClient.generateRandomRequestId()

        // The purse id fills the WalletID segment of the path.
        val endpoint = ApiEndPoints.formatUrl("/api-movil/boletos/listaBoleto/{WalletID}", "WalletID" to dto.idPurse)

        // A GET with no body. Besides idPurse in the path, dto.toMap() supplies the query
        // parameters.
        val apiRequest = ApiRequest(
            requestId = ticketFetchRequestId,
            url = endpoint,
            method = RequestMethod.GET,
            headers = emptyMap(),
            queryParams = dto.toMap(),
            body = null,
            responseType = object : TypeToken<BaseResponse<List<VirtualTicketRootResponse>>>() {}.type
        )

        // Simpler than the generate handler: it ignores typeCode and userMessage. Any non-null
        // error body throws ApiErrorResponse with message, or an empty text if that is null. A
        // null body makes it return normally.
        val handle: (Int, BaseErrorResponse?) -> Unit = { code, errorBody ->
            errorBody?.let {
                throw ApiErrorResponse(it.message ?: "")
            }
        }

        GlobalScope.launch(Dispatchers.Main) {
            try {
                // handle is passed as onErrorHttp. After this, the flow matches the other calls,
                // with a list as the parsed result.
                val response = apiClient.executeRequest<BaseResponse<List<VirtualTicketRootResponse>>>(apiRequest, onErrorHttp = handle)

                // The null and type checks lead to Failures through the outer else branch, as in
                // the other calls.
                if (response.body() == null) throw BodyShouldNotBeNull
                if (response.body() !is BaseResponse<*>) throw CorruptResponse

                val responseBody = response.body()!!

                try {
                    // A fetch that returns a status httpCode posts a CodeStatusEvent and leaves
                    // the ticket list undelivered.
                    if (responseBody.httpCode == HttpCodeApi.SUCCESS.code) {
                        throw SuccessMessage(responseBody.message)
                    }
                    if (responseBody.httpCode == HttpCodeApi.WARNING.code) {
                        throw WarningMessage(responseBody.message)
                    }
                    if (responseBody.httpCode == HttpCodeApi.ERROR.code) {
                        throw ErrorMessage(responseBody.message)
                    }

                    if (responseBody.errorCode == TypeErrorCodeApi.LOGOUT.code) {
                        throw LogoutMessage(responseBody.message)
                    }

                    // We check if there is an Error coming from API
                    if (responseBody.typeCode?.toInt() == TypeCodeApi.WARNING.code) {
                        throw ApiErrorResponse(responseBody.userMessage ?: "")
                    }

                    if (responseBody.typeCode?.toInt() == TypeCodeApi.ERROR.code) {
                        throw UndefinedErrorResponse(responseBody.userMessage ?: "")
                    }

                    if (responseBody.hasError) {
                        throw ApiErrorResponse(responseBody.message)
                    }

                } catch (e: Exception) {
                    // Same rewrapping as in the other calls; anything outside the six listed types
                    // becomes UnknownError.
                    when (e) {
                        is SuccessMessage -> {
                            throw SuccessMessage(e.message.toString())
                        }

                        is WarningMessage -> {
                            throw WarningMessage(e.message.toString())
                        }

                        is ErrorMessage -> {
                            throw ErrorMessage(e.message.toString())
                        }

                        is LogoutMessage -> {
                            throw LogoutMessage(e.message.toString())
                        }

                        is ApiErrorResponse -> {
                            throw e
                        }

                        is UndefinedErrorResponse -> {
                            throw e
                        }

                        else -> throw UnknownError

                    }
                }

                // Example: a null result gives a NullPointerException, logged to Crashlytics and
                // returned as a Failure; an empty result gives Success with an empty list.
                val data = responseBody.result!!

                result(ApiResponse.Success(data))
            } catch (e: Exception) {
                // Same handling as in the other calls: Wait is dropped, status and logout types
                // become posts, and everything else becomes a Failure.
                when (e) {
                    is Wait -> {}
                    is SuccessMessage -> {
                        val cse = CodeStatusEvent(codeStatus = CodeStatus(status = HttpCodeApi.SUCCESS.code, message = e.message.toString()))
                        EventBus.getDefault().post(cse)
                    }

                    is WarningMessage -> {
                        val cse = CodeStatusEvent(codeStatus = CodeStatus(status = HttpCodeApi.WARNING.code, message = e.message.toString()))
                        EventBus.getDefault().post(cse)
                    }

                    is ErrorMessage -> {
                        val cse = CodeStatusEvent(codeStatus = CodeStatus(status = HttpCodeApi.ERROR.code, message = e.message.toString()))
                        EventBus.getDefault().post(cse)
                    }

                    is LogoutMessage -> {
                        // A logout post ends this fetch without any callback.
                        val lset = LogoutEventTicket(
                            logout = true,
                            message = e.message.toString()
                        )
                        EventBus.getDefault().post(lset)

                    }

                    else -> {
                        // Records the exception before the Failure reaches the caller.
                        FirebaseCrashlytics.getInstance().recordException(e)

                        val apiError = apiClient.getApiClientMessage(e)

                        result(ApiResponse.Failure(apiError, e))
                    }
                }
            }
        }
    }

    override fun reGenerateVirtualTickets(dto: ReGenerateVirtualTicketsRequestDTO, result: (ApiResponse<List<VirtualTicketRootResponse>>) -> Unit) {
        // Overwrites the id read by cancelReGenerateTickets, so only the newest regeneration can
        // be cancelled through it.
        ticketReGenerationRequestId = apiClient.generateRandomRequestId()

        // A fixed regeneration path. The DTO is sent as the POST body, and the response is parsed
        // the same way as for generateVirtualTickets.
        val apiRequest = ApiRequest(
            requestId = ticketReGenerationRequestId,
            url = "/api-movil/boletos/regenerar",
            method = RequestMethod.POST,
            headers = emptyMap(),
            queryParams = emptyMap(),
            body = dto,
            responseType = object : TypeToken<BaseResponse<List<VirtualTicketRootResponse>>>() {}.type,
        )

        // Same handler logic as in generateVirtualTickets. typeCode WARNING gives ApiErrorResponse
        // and ERROR gives UndefinedErrorResponse, both with userMessage; any other non-null body
        // gives ApiErrorResponse with message.
        val handle: (Int, BaseErrorResponse?) -> Unit = { code, errorBody ->
            errorBody?.let {
                if (it.typeCode?.toInt() == TypeCodeApi.WARNING.code) {
                    throw ApiErrorResponse(it.userMessage ?: "")
                }

                if (it.typeCode?.toInt() == TypeCodeApi.ERROR.code) {
                    throw UndefinedErrorResponse(it.userMessage ?: "")
                }

                throw ApiErrorResponse(it.message ?: "")
            }
        }

        GlobalScope.launch(Dispatchers.Main) {
            try {
                // The handler above is passed as onErrorHttp.
                val response = apiClient.executeRequest<BaseResponse<List<VirtualTicketRootResponse>>>(apiRequest, onErrorHttp = handle)


                // A null body or a body of another class fails here, before any rule is checked.
                if (response.body() == null) throw BodyShouldNotBeNull
                if (response.body() !is BaseResponse<*>) throw CorruptResponse

                val responseBody = response.body()!!

                try {
                    // Status codes come first, then logout, then typeCode, then hasError; the
                    // first match wins.
                    if (responseBody.httpCode == HttpCodeApi.SUCCESS.code) {
                        throw SuccessMessage(responseBody.message)
                    }
                    if (responseBody.httpCode == HttpCodeApi.WARNING.code) {
                        throw WarningMessage(responseBody.message)
                    }
                    if (responseBody.httpCode == HttpCodeApi.ERROR.code) {
                        throw ErrorMessage(responseBody.message)
                    }

                    if (responseBody.errorCode == TypeErrorCodeApi.LOGOUT.code) {
                        throw LogoutMessage(responseBody.message)
                    }

                    // We check if there is an Error coming from API
                    if (responseBody.typeCode?.toInt() == TypeCodeApi.WARNING.code) {
                        throw ApiErrorResponse(responseBody.userMessage ?: "")
                    }

                    if (responseBody.typeCode?.toInt() == TypeCodeApi.ERROR.code) {
                        throw UndefinedErrorResponse(responseBody.userMessage ?: "")
                    }

                    if (responseBody.hasError) {
                        throw ApiErrorResponse(responseBody.message)
                    }

                } catch (e: Exception) {
                    // Same rewrapping; a null message becomes the text "null" in the new status
                    // instances.
                    when (e) {
                        is SuccessMessage -> {
                            throw SuccessMessage(e.message.toString())
                        }

                        is WarningMessage -> {
                            throw WarningMessage(e.message.toString())
                        }

                        is ErrorMessage -> {
                            throw ErrorMessage(e.message.toString())
                        }

                        is LogoutMessage -> {
                            throw LogoutMessage(e.message.toString())
                        }

                        is ApiErrorResponse -> {
                            throw e
                        }

                        is UndefinedErrorResponse -> {
                            throw e
                        }

                        else -> throw UnknownError

                    }
                }

                // Reached only when no rule matched. A null result becomes a Failure, and an empty
                // list becomes a Success.
                val data = responseBody.result!!

                result(ApiResponse.Success(data))
            } catch (e: Exception) {
                // Same handling as in the other calls, with the callback reached only for Success
                // and for the else branch.
                when (e) {
                    is Wait -> {}
                    is SuccessMessage -> {
                        val cse = CodeStatusEvent(codeStatus = CodeStatus(status = HttpCodeApi.SUCCESS.code, message = e.message.toString()))
                        EventBus.getDefault().post(cse)
                    }

                    is WarningMessage -> {
                        val cse = CodeStatusEvent(codeStatus = CodeStatus(status = HttpCodeApi.WARNING.code, message = e.message.toString()))
                        EventBus.getDefault().post(cse)
                    }

                    is ErrorMessage -> {
                        val cse = CodeStatusEvent(codeStatus = CodeStatus(status = HttpCodeApi.ERROR.code, message = e.message.toString()))
                        EventBus.getDefault().post(cse)
                    }

                    is LogoutMessage -> {
                        // logout is always true, and the message comes from the body that carried
                        // the logout errorCode.
                        val lset = LogoutEventTicket(
                            logout = true,
                            message = e.message.toString()
                        )
                        EventBus.getDefault().post(lset)

                    }

                    else -> {
                        // Recorded before the callback, so each Failure sent here also leaves a
                        // Crashlytics entry.
                        FirebaseCrashlytics.getInstance().recordException(e)

                        val apiError = apiClient.getApiClientMessage(e)

                        result(ApiResponse.Failure(apiError, e))
                    }
                }
            }
        }
    }
}
