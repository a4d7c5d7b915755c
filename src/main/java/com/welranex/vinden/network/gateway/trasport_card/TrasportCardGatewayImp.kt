/*
 * Wraps transport card and wallet endpoints in calls that build an ApiRequest, run it through the
 * injected ApiClient inside a GlobalScope coroutine on the main dispatcher, and report back
 * through a callback. Every method follows the same pipeline. It fetches the response, requires a
 * non-null body and casts it to BaseResponse. It then turns status fields in that envelope into
 * typed NetworkError exceptions, which a single outer catch routes. Status, warning, error and
 * logout outcomes are posted on the default EventBus instead of reaching the callback. Other
 * failures are recorded in Crashlytics and returned as ApiResponse.Failure. The class holds no
 * state besides the ApiClient, and each call launches its own coroutine.
 */
package com.welranex.vinden.network.gateway.trasport_card

import com.welranex.vinden.common.network.client.ApiClient
import com.welranex.vinden.common.network.client.HttpCodeApi
import com.welranex.vinden.common.network.client.TypeCodeApi
import com.welranex.vinden.common.network.client.TypeErrorCodeApi
import com.welranex.vinden.common.network.models.ApiRequest
import com.welranex.vinden.common.network.models.ApiResponse
import com.welranex.vinden.common.network.models.BaseErrorResponse
import com.welranex.vinden.common.network.models.enums.NetworkError
import com.welranex.vinden.common.network.models.enums.RequestMethod
import com.welranex.vinden.helper.CodeStatus
import com.welranex.vinden.helper.event_bus.CodeStatusEvent
import com.welranex.vinden.helper.event_bus.LogoutEventTicket
import com.welranex.vinden.network.base.dto.response.BaseResponse
import com.welranex.vinden.network.gateway.balances.response.BalanceResponseDTO
import com.welranex.vinden.network.gateway.balances.response.WalletConfigResponseDTO
import com.welranex.vinden.network.gateway.endpoints.ApiEndPoints
import com.welranex.vinden.network.gateway.endpoints.ApiEndPoints.formatUrl
import com.welranex.vinden.network.gateway.trasport_card.dto.request.BindRequestDTO
import com.welranex.vinden.network.gateway.trasport_card.dto.request.UnbindRequestDTO
import com.welranex.vinden.network.gateway.trasport_card.dto.response.DataCardDTO
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Implements ITrasportCardGatewayV2 with one ApiClient supplied by constructor injection. There
 * are no other fields, so no method depends on an earlier call having been made.
 */
class TrasportCardGatewayImp @Inject constructor(
    private val apiClient: ApiClient
) : ITrasportCardGatewayV2 {

    /**
     * Fetches one card by idCard and returns at once. Later, from the coroutine, result gets
     * Success carrying the DataCardDTO or Failure. It is not invoked at all when the outcome is
     * posted on the EventBus or ends in NetworkError.Wait.
     */
    override fun getTransportcardDetail(
        walletID: String,
        idCard: String,
        result: (ApiResponse<DataCardDTO>) -> Unit
    ) {
        // The anonymous TypeToken subclass keeps the full generic type BaseResponse<DataCardDTO>
        // at runtime, and it travels to the ApiClient as responseType. A plain class literal would
        // lose the DataCardDTO argument to erasure.
        val typeToken = object : TypeToken<BaseResponse<DataCardDTO>>() {}.type

        // The pair's key matches the {CardID} placeholder in the template string, so renaming one
        // side without the other leaves the placeholder unfilled by this pair.
        val url =  formatUrl("/api-movil/tarjetas/{CardID}", "CardID" to idCard)

        // Handed to the ApiClient as onErrorHttp. Given a non-null BaseErrorResponse, it throws
        // ApiErrorResponse with that response's message, or an empty string when the message is
        // null. Given a null response, it returns without doing anything.
        val handleHttpError: (httpCode: Int, response: BaseErrorResponse?) -> Unit = { httpCode, errorResponse ->
            errorResponse?.let {
                throw  NetworkError.ApiErrorResponse(it.message.orEmpty())
            }
        }
        // A GET with no extra headers or query parameters and no body argument, because the card
        // id already sits in the path.
        val request = ApiRequest(
            url = url,
            method = RequestMethod.GET,
            headers = emptyMap(),
            queryParams = emptyMap(),
            responseType = typeToken
        )
        // The launch lets the method return before any network work. The callback and every
        // EventBus post happen inside this coroutine, which starts on Dispatchers.Main, so result
        // is called in the main-dispatcher context. The Job from launch is discarded, so a caller
        // has no handle to cancel the request.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // The response is requested as Any because the concrete type is carried by
                // responseType in the request. The second parameter is left at its default here,
                // while unbind and add pass 1. If the ApiClient invokes handleHttpError and it
                // throws, that ApiErrorResponse leaves this call and lands in the outer catch.
                val response = apiClient.executeRequest<Any>(
                    apiRequest = request,
                    onErrorHttp = handleHttpError
                )
                // A null body becomes BodyShouldNotBeNull. That exception and CorruptResponse keep
                // their type, while any other exception raised while reading the body is collapsed
                // into UnknownError. As a result, this step only ever hands NetworkError values to
                // the outer catch.
                val body = try {
                    response.body() ?: throw NetworkError.BodyShouldNotBeNull
                }  catch (e: Exception) {
                    when(e) {
                        is NetworkError.BodyShouldNotBeNull -> throw e
                        is NetworkError.CorruptResponse -> throw e
                        else -> {
                            throw NetworkError.UnknownError
                        }
                    }
                }
                // The as? cast can only check the BaseResponse class, since the DataCardDTO
                // argument is erased at runtime. A body of any other class becomes
                // CorruptResponse, while the actual type of result rests on the TypeToken used for
                // parsing.
                val baseResponse = (body as? BaseResponse<DataCardDTO>) ?: throw NetworkError.CorruptResponse
                try {
                    // Branches are tested top to bottom and the first match wins, so the three
                    // httpCode checks outrank the logout errorCode. For example, a body with the
                    // ERROR httpCode and the LOGOUT errorCode posts an error status rather than a
                    // logout. Only a body that matches no branch falls through to else and goes on
                    // to the success callback.
                    when {
                        // Sin respuesta en body
                        baseResponse.httpCode == HttpCodeApi.SUCCESS.code -> {
                            // A body whose httpCode equals HttpCodeApi.SUCCESS.code is not
                            // delivered as data. The exception carries its message to the outer
                            // catch, which posts a CodeStatusEvent and never calls result.
                            throw  NetworkError.SuccessMessage(baseResponse.message)
                        }
                        baseResponse.httpCode == HttpCodeApi.WARNING.code -> {
                            // WARNING and ERROR httpCodes follow the same path as SUCCESS and
                            // differ only in the status code placed in the posted CodeStatus.
                            throw  NetworkError.WarningMessage(baseResponse.message)
                        }
                        baseResponse.httpCode == HttpCodeApi.ERROR.code -> {
                            throw  NetworkError.ErrorMessage(baseResponse.message)
                        }
                        // Invalid Token Sesion
                        baseResponse.errorCode == TypeErrorCodeApi.LOGOUT.code.toLong() -> {
                            // errorCode is compared as a Long, so the LOGOUT code is widened with
                            // toLong first. A match ends in a LogoutEventTicket post rather than a
                            // Failure.
                            throw NetworkError.LogoutMessage(baseResponse.message)
                        }
                        // typeCode is nullable. When it is null, toInt is skipped and the
                        // comparison is false, so both typeCode branches are passed over. A
                        // warning typeCode surfaces userMessage, not message, as an
                        // ApiErrorResponse that reaches the caller as Failure.
                        baseResponse.typeCode?.toInt() == TypeCodeApi.WARNING.code -> {
                            throw  NetworkError.ApiErrorResponse(baseResponse.userMessage.orEmpty())
                        }
                        baseResponse.typeCode?.toInt() == TypeCodeApi.ERROR.code -> {
                            // An error typeCode also uses userMessage, defaulting to an empty
                            // string, but under a separate exception type so callers can tell the
                            // two apart in Failure.error.
                            throw NetworkError.UndefinedErrorResponse(baseResponse.userMessage.orEmpty())
                        }
                        // Definido por campo del response
                        baseResponse.hasError -> {
                            // The last check before success: hasError set with none of the codes
                            // above still produces a Failure, this time carrying message instead
                            // of userMessage.
                            throw NetworkError.ApiErrorResponse(baseResponse.message)
                        }
                        else -> Unit
                    }
                } catch (e: Exception) {
                    // The four status exceptions are re-raised as fresh instances built from
                    // e.message.toString(), so a null message becomes the literal text "null". The
                    // two API error types pass through unchanged. Anything else thrown inside the
                    // when becomes UnknownError.
                    when (e) {
                        is NetworkError.SuccessMessage -> throw NetworkError.SuccessMessage(e.message.toString())
                        is NetworkError.WarningMessage -> throw NetworkError.WarningMessage(e.message.toString())
                        is NetworkError.ErrorMessage -> throw NetworkError.ErrorMessage(e.message.toString())
                        is NetworkError.LogoutMessage -> throw NetworkError.LogoutMessage(e.message.toString())
                        is NetworkError.ApiErrorResponse -> throw e
                        is NetworkError.UndefinedErrorResponse -> throw e
                        else -> throw NetworkError.UnknownError
                    }
                }
                // A null result makes !! throw a NullPointerException, which the outer catch
                // records in Crashlytics and reports as Failure. Because the callback itself runs
                // inside the try, an exception thrown by the caller's handler is also caught
                // below. Unless that exception is Wait or one of the bus-routed types, result is
                // then called a second time, with Failure.
                result(ApiResponse.Success(data = baseResponse.result!!))
            }catch (e: Exception) {
                // Routes the one exception that ended the pipeline. Wait, which nothing in this
                // method throws directly, ends the call silently. The three status types post a
                // CodeStatusEvent with the matching HttpCodeApi code, logout posts a
                // LogoutEventTicket, and everything else is logged and returned as Failure.
                when(e) {
                    is NetworkError.Wait -> { }
                    is NetworkError.SuccessMessage -> {
                        // In this case result is never called, so a caller that waits only on the
                        // callback learns nothing of this outcome.
                        EventBus.getDefault().post(CodeStatusEvent(CodeStatus(status = HttpCodeApi.SUCCESS.code, message = e.message.toString())))
                    }
                    is NetworkError.WarningMessage -> {
                        EventBus.getDefault().post(CodeStatusEvent(CodeStatus(status = HttpCodeApi.WARNING.code, message = e.message.toString())))
                    }
                    is NetworkError.ErrorMessage -> {
                        EventBus.getDefault().post(CodeStatusEvent(CodeStatus(status = HttpCodeApi.ERROR.code, message = e.message.toString())))
                    }
                    is NetworkError.LogoutMessage -> {
                        // logout is always true here, and message is the envelope's message
                        // carried through LogoutMessage.
                        EventBus.getDefault().post(LogoutEventTicket(logout = true, message = e.message.toString()))
                    }
                    else ->  {
                        // Every exception reaching this branch is recorded, including
                        // envelope-level outcomes such as an ApiErrorResponse from hasError, not
                        // only transport faults.
                        FirebaseCrashlytics.getInstance().recordException(e)
                        // The text for the user comes from the ApiClient for this exception, while
                        // the exception itself is kept in error, so callers can distinguish, for
                        // example, ApiErrorResponse from UnknownError.
                        val message = apiClient.getApiClientMessage(e)
                        result(
                            ApiResponse.Failure(errorMessage = message, error = e)
                        )
                    }
                }
            }
        }
    }

    /**
     * Follows the same pipeline as getTransportcardDetail but lists the cards of a wallet. Only
     * walletID is placed in the path, and Success holds the whole list.
     */
    override fun getTransportcardList(
        walletID: String,
        userID: String,
        result: (ApiResponse<List<DataCardDTO>>) -> Unit
    ) {
        // The TypeToken names List<DataCardDTO> as the result type, so a parser using it can build
        // DataCardDTO elements rather than generic maps.
        val typeToken = object : TypeToken<BaseResponse<List<DataCardDTO>>>() {}.type

        // The "WalletID" key must match the {WalletID} placeholder in the template string.
        val url = formatUrl("/api-movil/tarjetas/lista/{WalletID}", "WalletID" to walletID)

        val handleHttpError: (httpCode: Int, response: BaseErrorResponse?) -> Unit = { httpCode, errorResponse ->
            errorResponse?.let {
                throw NetworkError.ApiErrorResponse(it.message.orEmpty())
            }
        }
        val request = ApiRequest(
            url = url,
            method = RequestMethod.GET,
            headers = emptyMap(),
            queryParams = emptyMap(),
            responseType = typeToken
        )
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // The second parameter is left at its default, as in the detail fetch. Any
                // exception escaping this call skips the envelope checks entirely and goes
                // straight to the outer routing.
                val response = apiClient.executeRequest<Any>(
                    apiRequest = request,
                    onErrorHttp = handleHttpError
                )
                val body = try {
                    response.body() ?: throw NetworkError.BodyShouldNotBeNull
                }  catch (e: Exception) {
                    when(e) {
                        is NetworkError.BodyShouldNotBeNull -> throw e
                        is NetworkError.CorruptResponse -> throw e
                        else -> {
                            throw NetworkError.UnknownError
                        }
                    }
                }
                // Only BaseResponse is checked here. List<DataCardDTO> is erased, so neither the
                // list nor its element type is verified at this point.
                val baseResponse = (body as? BaseResponse<List<DataCardDTO>>) ?: throw NetworkError.CorruptResponse
                try {
                    when {
                        // Sin respuesta en body
                        baseResponse.httpCode == HttpCodeApi.SUCCESS.code -> {
                            throw  NetworkError.SuccessMessage(baseResponse.message)
                        }
                        baseResponse.httpCode == HttpCodeApi.WARNING.code -> {
                            throw  NetworkError.WarningMessage(baseResponse.message)
                        }
                        baseResponse.httpCode == HttpCodeApi.ERROR.code -> {
                            throw  NetworkError.ErrorMessage(baseResponse.message)
                        }
                        // Invalid Token Sesion
                        baseResponse.errorCode == TypeErrorCodeApi.LOGOUT.code.toLong() -> {
                            throw NetworkError.LogoutMessage(baseResponse.message)
                        }
                        baseResponse.typeCode?.toInt() == TypeCodeApi.WARNING.code -> {
                            throw  NetworkError.ApiErrorResponse(baseResponse.userMessage.orEmpty())
                        }
                        baseResponse.typeCode?.toInt() == TypeCodeApi.ERROR.code -> {
                            throw NetworkError.UndefinedErrorResponse(baseResponse.userMessage.orEmpty())
                        }
                        // Definido por campo del response
                        baseResponse.hasError -> {
                            throw NetworkError.ApiErrorResponse(baseResponse.message)
                        }
                        else -> Unit
                    }
                } catch (e: Exception) {
                    when (e) {
                        is NetworkError.SuccessMessage -> throw NetworkError.SuccessMessage(e.message.toString())
                        is NetworkError.WarningMessage -> throw NetworkError.WarningMessage(e.message.toString())
                        is NetworkError.ErrorMessage -> throw NetworkError.ErrorMessage(e.message.toString())
                        is NetworkError.LogoutMessage -> throw NetworkError.LogoutMessage(e.message.toString())
                        is NetworkError.ApiErrorResponse -> throw e
                        is NetworkError.UndefinedErrorResponse -> throw e
                        else -> throw NetworkError.UnknownError
                    }
                }
                // An empty list is a valid result and is delivered as Success. Only a null result
                // trips the !! and becomes a Failure.
                result(ApiResponse.Success(data = baseResponse.result!!))
            }catch (e: Exception) {
                when(e) {
                    is NetworkError.Wait -> { }
                    is NetworkError.SuccessMessage -> {
                        EventBus.getDefault().post(CodeStatusEvent(CodeStatus(status = HttpCodeApi.SUCCESS.code, message = e.message.toString())))
                    }
                    is NetworkError.WarningMessage -> {
                        EventBus.getDefault().post(CodeStatusEvent(CodeStatus(status = HttpCodeApi.WARNING.code, message = e.message.toString())))
                    }
                    is NetworkError.ErrorMessage -> {
                        EventBus.getDefault().post(CodeStatusEvent(CodeStatus(status = HttpCodeApi.ERROR.code, message = e.message.toString())))
                    }
                    is NetworkError.LogoutMessage -> {
                        // As with the other bus-routed outcomes, result is skipped after this
                        // post.
                        EventBus.getDefault().post(LogoutEventTicket(logout = true, message = e.message.toString()))
                    }
                    else ->  {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        val message = apiClient.getApiClientMessage(e)
                        result(
                            ApiResponse.Failure(errorMessage = message, error = e)
                        )
                    }
                }
            }
        }
    }

    /**
     * Detaches a card by sending dto as the request body. On success the callback gets the Boolean
     * held in the envelope's result.
     */
    override fun unbind(
        dto: UnbindRequestDTO,
        result: (ApiResponse<Boolean>) -> Unit
    ) {
        val typeToken = object : TypeToken<BaseResponse<Boolean>>() {}.type

        // The endpoint is a fixed constant from ApiEndPoints, so no placeholder is filled and any
        // identifiers travel inside dto.
        val url = ApiEndPoints.TransportCard.unbindTrasportCard

        val handleHttpError: (httpCode: Int, response: BaseErrorResponse?) -> Unit = { httpCode, errorResponse ->
            errorResponse?.let {
                throw NetworkError.ApiErrorResponse(it.message.orEmpty())
            }
        }
        // A PUT with dto as the body, serialised by the ApiClient together with the other request
        // fields.
        val request = ApiRequest(
            url = url,
            method = RequestMethod.PUT,
            headers = emptyMap(),
            queryParams = emptyMap(),
            body = dto,
            responseType = typeToken
        )
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Passes 1 positionally as the second argument. This is legal because it sits in
                // its declared position between the named apiRequest and onErrorHttp.
                val response = apiClient.executeRequest<Any>(
                    apiRequest = request,
                    1,
                    onErrorHttp = handleHttpError
                )
                val body = try {
                    response.body() ?: throw NetworkError.BodyShouldNotBeNull
                }  catch (e: Exception) {
                    when(e) {
                        is NetworkError.BodyShouldNotBeNull -> throw e
                        is NetworkError.CorruptResponse -> throw e
                        else -> {
                            throw NetworkError.UnknownError
                        }
                    }
                }
                val baseResponse = (body as? BaseResponse<Boolean>) ?: throw NetworkError.CorruptResponse
                try {
                    when {
                        // Sin respuesta en body
                        baseResponse.httpCode == HttpCodeApi.SUCCESS.code -> {
                            throw  NetworkError.SuccessMessage(baseResponse.message)
                        }
                        baseResponse.httpCode == HttpCodeApi.WARNING.code -> {
                            throw  NetworkError.WarningMessage(baseResponse.message)
                        }
                        baseResponse.httpCode == HttpCodeApi.ERROR.code -> {
                            throw  NetworkError.ErrorMessage(baseResponse.message)
                        }
                        // Invalid Token Sesion
                        baseResponse.errorCode == TypeErrorCodeApi.LOGOUT.code.toLong() -> {
                            throw NetworkError.LogoutMessage(baseResponse.message)
                        }
                        baseResponse.typeCode?.toInt() == TypeCodeApi.WARNING.code -> {
                            throw  NetworkError.ApiErrorResponse(baseResponse.userMessage.orEmpty())
                        }
                        baseResponse.typeCode?.toInt() == TypeCodeApi.ERROR.code -> {
                            throw NetworkError.UndefinedErrorResponse(baseResponse.userMessage.orEmpty())
                        }
                        // Definido por campo del response
                        baseResponse.hasError -> {
                            throw NetworkError.ApiErrorResponse(baseResponse.message)
                        }
                        else -> Unit
                    }
                } catch (e: Exception) {
                    when (e) {
                        is NetworkError.SuccessMessage -> throw NetworkError.SuccessMessage(e.message.toString())
                        is NetworkError.WarningMessage -> throw NetworkError.WarningMessage(e.message.toString())
                        is NetworkError.ErrorMessage -> throw NetworkError.ErrorMessage(e.message.toString())
                        is NetworkError.LogoutMessage -> throw NetworkError.LogoutMessage(e.message.toString())
                        is NetworkError.ApiErrorResponse -> throw e
                        is NetworkError.UndefinedErrorResponse -> throw e
                        else -> throw NetworkError.UnknownError
                    }
                }
                // A false result is still delivered as Success(false), so callers must read the
                // value. Only a null result turns into Failure.
                result(ApiResponse.Success(data = baseResponse.result!!))
            }catch (e: Exception) {
                when(e) {
                    is NetworkError.Wait -> { }
                    is NetworkError.SuccessMessage -> {
                        EventBus.getDefault().post(CodeStatusEvent(CodeStatus(status = HttpCodeApi.SUCCESS.code, message = e.message.toString())))
                    }
                    is NetworkError.WarningMessage -> {
                        EventBus.getDefault().post(CodeStatusEvent(CodeStatus(status = HttpCodeApi.WARNING.code, message = e.message.toString())))
                    }
                    is NetworkError.ErrorMessage -> {
                        EventBus.getDefault().post(CodeStatusEvent(CodeStatus(status = HttpCodeApi.ERROR.code, message = e.message.toString())))
                    }
                    is NetworkError.LogoutMessage -> {
                        // A logout signalled by the envelope ends the call here without a
                        // callback, the same as for the card fetches.
                        EventBus.getDefault().post(LogoutEventTicket(logout = true, message = e.message.toString()))
                    }
                    else ->  {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        val message = apiClient.getApiClientMessage(e)
                        result(
                            ApiResponse.Failure(errorMessage = message, error = e)
                        )
                    }
                }
            }
        }
    }

    /**
     * Sends dto to the bind endpoint by POST and returns the envelope's Boolean result. Status and
     * error routing are identical to unbind.
     */
    override fun add(
        dto: BindRequestDTO,
        result: (ApiResponse<Boolean>) -> Unit
    ) {
        val typeToken = object : TypeToken<BaseResponse<Boolean>>() {}.type

        // A fixed endpoint constant with no placeholders, as in unbind.
        val url = ApiEndPoints.TransportCard.bindTrasportCard

        val handleHttpError: (httpCode: Int, response: BaseErrorResponse?) -> Unit = { httpCode, errorResponse ->
            errorResponse?.let {
                throw NetworkError.ApiErrorResponse(it.message.orEmpty())
            }
        }
        // A POST whose body is dto. Only this method and unbind attach a request DTO.
        val request = ApiRequest(
            url = url,
            method = RequestMethod.POST,
            headers = emptyMap(),
            queryParams = emptyMap(),
            body = dto,
            responseType = typeToken
        )
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Passes the same 1 as unbind. These two write calls are the only ones in this
                // class that set this argument.
                val response = apiClient.executeRequest<Any>(
                    apiRequest = request,
                    1,
                    onErrorHttp = handleHttpError
                )
                val body = try {
                    response.body() ?: throw NetworkError.BodyShouldNotBeNull
                }  catch (e: Exception) {
                    when(e) {
                        is NetworkError.BodyShouldNotBeNull -> throw e
                        is NetworkError.CorruptResponse -> throw e
                        else -> {
                            throw NetworkError.UnknownError
                        }
                    }
                }
                val baseResponse = (body as? BaseResponse<Boolean>) ?: throw NetworkError.CorruptResponse
                try {
                    when {
                        // Sin respuesta en body
                        baseResponse.httpCode == HttpCodeApi.SUCCESS.code -> {
                            throw  NetworkError.SuccessMessage(baseResponse.message)
                        }
                        baseResponse.httpCode == HttpCodeApi.WARNING.code -> {
                            throw  NetworkError.WarningMessage(baseResponse.message)
                        }
                        baseResponse.httpCode == HttpCodeApi.ERROR.code -> {
                            throw  NetworkError.ErrorMessage(baseResponse.message)
                        }
                        // Invalid Token Sesion
                        baseResponse.errorCode == TypeErrorCodeApi.LOGOUT.code.toLong() -> {
                            throw NetworkError.LogoutMessage(baseResponse.message)
                        }
                        baseResponse.typeCode?.toInt() == TypeCodeApi.WARNING.code -> {
                            throw  NetworkError.ApiErrorResponse(baseResponse.userMessage.orEmpty())
                        }
                        baseResponse.typeCode?.toInt() == TypeCodeApi.ERROR.code -> {
                            throw NetworkError.UndefinedErrorResponse(baseResponse.userMessage.orEmpty())
                        }
                        // Definido por campo del response
                        baseResponse.hasError -> {
                            throw NetworkError.ApiErrorResponse(baseResponse.message)
                        }
                        else -> Unit
                    }
                } catch (e: Exception) {
                    when (e) {
                        is NetworkError.SuccessMessage -> throw NetworkError.SuccessMessage(e.message.toString())
                        is NetworkError.WarningMessage -> throw NetworkError.WarningMessage(e.message.toString())
                        is NetworkError.ErrorMessage -> throw NetworkError.ErrorMessage(e.message.toString())
                        is NetworkError.LogoutMessage -> throw NetworkError.LogoutMessage(e.message.toString())
                        is NetworkError.ApiErrorResponse -> throw e
                        is NetworkError.UndefinedErrorResponse -> throw e
                        else -> throw NetworkError.UnknownError
                    }
                }
                // As in unbind, Success(false) is a possible outcome distinct from Failure.
                result(ApiResponse.Success(data = baseResponse.result!!))
            }catch (e: Exception) {
                when(e) {
                    is NetworkError.Wait -> { }
                    is NetworkError.SuccessMessage -> {
                        EventBus.getDefault().post(CodeStatusEvent(CodeStatus(status = HttpCodeApi.SUCCESS.code, message = e.message.toString())))
                    }
                    is NetworkError.WarningMessage -> {
                        EventBus.getDefault().post(CodeStatusEvent(CodeStatus(status = HttpCodeApi.WARNING.code, message = e.message.toString())))
                    }
                    is NetworkError.ErrorMessage -> {
                        EventBus.getDefault().post(CodeStatusEvent(CodeStatus(status = HttpCodeApi.ERROR.code, message = e.message.toString())))
                    }
                    is NetworkError.LogoutMessage -> {
                        EventBus.getDefault().post(LogoutEventTicket(logout = true, message = e.message.toString()))
                    }
                    else ->  {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        val message = apiClient.getApiClientMessage(e)
                        result(
                            ApiResponse.Failure(errorMessage = message, error = e)
                        )
                    }
                }
            }
        }
    }

    /**
     * Fetches the balance for a card within a wallet. Unlike the card methods, success is reported
     * as SuccessMessageCode, so the caller also receives the envelope's message and errorCode.
     */
    override fun getWalletBalance(
        walletID: String,
        numberCard: String,
        result: (ApiResponse<BalanceResponseDTO>) -> Unit
    ) {
        // Two placeholders are filled from the "WalletID" and "CardID" pairs, whose keys must
        // match the names in the ApiEndPoints.Wallet.getBalance template. numberCard supplies the
        // CardID value.
        val url =  formatUrl(ApiEndPoints.Wallet.getBalance,
            "WalletID" to walletID,
            "CardID" to numberCard)

        val handleHttpError: (httpCode: Int, response: BaseErrorResponse?) -> Unit = { httpCode, errorResponse ->
            errorResponse?.let {
                throw  NetworkError.ApiErrorResponse(it.message.orEmpty())
            }
        }
        val typeToken = object : TypeToken<BaseResponse<BalanceResponseDTO>>() {}.type
        // This is the one GET in the class that passes a body argument; the others omit it.
        val request = ApiRequest(
            url = url,
            method = RequestMethod.GET,
            headers = emptyMap(),
            queryParams = emptyMap(),
            body = "",
            responseType = typeToken
        )
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val response = apiClient.executeRequest<Any>(
                    apiRequest = request,
                    onErrorHttp = handleHttpError
                )
                val body = try {
                    response.body() ?: throw NetworkError.BodyShouldNotBeNull
                }  catch (e: Exception) {
                    when(e) {
                        is NetworkError.BodyShouldNotBeNull -> throw e
                        is NetworkError.CorruptResponse -> throw e
                        else -> {
                            throw NetworkError.UnknownError
                        }
                    }
                }
                // As elsewhere, only the BaseResponse class is checked; a BalanceResponseDTO
                // mismatch is not detected by this cast.
                val baseResponse = (body as? BaseResponse<BalanceResponseDTO>) ?: throw NetworkError.CorruptResponse
                try {
                    when {
                        // Sin respuesta en body
                        baseResponse.httpCode == HttpCodeApi.SUCCESS.code -> {
                            throw  NetworkError.SuccessMessage(baseResponse.message)
                        }
                        baseResponse.httpCode == HttpCodeApi.WARNING.code -> {
                            throw  NetworkError.WarningMessage(baseResponse.message)
                        }
                        baseResponse.httpCode == HttpCodeApi.ERROR.code -> {
                            throw  NetworkError.ErrorMessage(baseResponse.message)
                        }
                        // Invalid Token Sesion
                        baseResponse.errorCode == TypeErrorCodeApi.LOGOUT.code.toLong() -> {
                            throw NetworkError.LogoutMessage(baseResponse.message)
                        }
                        baseResponse.typeCode?.toInt() == TypeCodeApi.WARNING.code -> {
                            throw  NetworkError.ApiErrorResponse(baseResponse.userMessage.orEmpty())
                        }
                        baseResponse.typeCode?.toInt() == TypeCodeApi.ERROR.code -> {
                            throw NetworkError.UndefinedErrorResponse(baseResponse.userMessage.orEmpty())
                        }
                        // Definido por campo del response
                        baseResponse.hasError -> {
                            throw NetworkError.ApiErrorResponse(baseResponse.message)
                        }
                        else -> Unit
                    }
                } catch (e: Exception) {
                    when (e) {
                        is NetworkError.SuccessMessage -> throw NetworkError.SuccessMessage(e.message.toString())
                        is NetworkError.WarningMessage -> throw NetworkError.WarningMessage(e.message.toString())
                        is NetworkError.ErrorMessage -> throw NetworkError.ErrorMessage(e.message.toString())
                        is NetworkError.LogoutMessage -> throw NetworkError.LogoutMessage(e.message.toString())
                        is NetworkError.ApiErrorResponse -> throw e
                        is NetworkError.UndefinedErrorResponse -> throw e
                        else -> throw NetworkError.UnknownError
                    }
                }
                // Reaching this line means the envelope matched no branch above, so code is never
                // the LOGOUT errorCode. A null result still becomes Failure through the !!.
                result(ApiResponse.SuccessMessageCode(
                    data = baseResponse.result!!,
                    message = baseResponse.message,
                    code = baseResponse.errorCode)
                )
            }catch (e: Exception) {
                when(e) {
                    is NetworkError.Wait -> { }
                    is NetworkError.SuccessMessage -> {
                        EventBus.getDefault().post(CodeStatusEvent(CodeStatus(status = HttpCodeApi.SUCCESS.code, message = e.message.toString())))
                    }
                    is NetworkError.WarningMessage -> {
                        EventBus.getDefault().post(CodeStatusEvent(CodeStatus(status = HttpCodeApi.WARNING.code, message = e.message.toString())))
                    }
                    is NetworkError.ErrorMessage -> {
                        EventBus.getDefault().post(CodeStatusEvent(CodeStatus(status = HttpCodeApi.ERROR.code, message = e.message.toString())))
                    }
                    is NetworkError.LogoutMessage -> {
                        EventBus.getDefault().post(LogoutEventTicket(logout = true, message = e.message.toString()))
                    }
                    else ->  {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        val message = apiClient.getApiClientMessage(e)
                        result(
                            ApiResponse.Failure(errorMessage = message, error = e)
                        )
                    }
                }
            }
        }
    }

    /**
     * Fetches wallet configuration by walletID from the validation path and delivers
     * SuccessMessageCode, as getWalletBalance does.
     */
    override fun getWalletConfig(
        walletID: String,
        result: (ApiResponse<WalletConfigResponseDTO>) -> Unit
    ) {
        val typeToken = object : TypeToken<BaseResponse<WalletConfigResponseDTO>>() {}.type

        // The "WalletID" key must match the {WalletID} placeholder, as in getTransportcardList.
        val url = formatUrl("/api-movil/monederos/valida/{WalletID}", "WalletID" to walletID)

        val handleHttpError: (httpCode: Int, response: BaseErrorResponse?) -> Unit = { httpCode, errorResponse ->
            errorResponse?.let {
                throw NetworkError.ApiErrorResponse(it.message.orEmpty())
            }
        }
        val request = ApiRequest(
            url = url,
            method = RequestMethod.GET,
            headers = emptyMap(),
            queryParams = emptyMap(),
            responseType = typeToken
        )
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val response = apiClient.executeRequest<Any>(
                    apiRequest = request,
                    onErrorHttp = handleHttpError
                )
                val body = try {
                    response.body() ?: throw NetworkError.BodyShouldNotBeNull
                }  catch (e: Exception) {
                    when(e) {
                        is NetworkError.BodyShouldNotBeNull -> throw e
                        is NetworkError.CorruptResponse -> throw e
                        else -> {
                            throw NetworkError.UnknownError
                        }
                    }
                }
                // A body of any class other than BaseResponse becomes CorruptResponse and ends as
                // Failure.
                val baseResponse = (body as? BaseResponse<WalletConfigResponseDTO>) ?: throw NetworkError.CorruptResponse
                try {
                    when {
                        // Sin respuesta en body
                        baseResponse.httpCode == HttpCodeApi.SUCCESS.code -> {
                            throw  NetworkError.SuccessMessage(baseResponse.message)
                        }
                        baseResponse.httpCode == HttpCodeApi.WARNING.code -> {
                            throw  NetworkError.WarningMessage(baseResponse.message)
                        }
                        baseResponse.httpCode == HttpCodeApi.ERROR.code -> {
                            throw  NetworkError.ErrorMessage(baseResponse.message)
                        }
                        // Invalid Token Sesion
                        baseResponse.errorCode == TypeErrorCodeApi.LOGOUT.code.toLong() -> {
                            throw NetworkError.LogoutMessage(baseResponse.message)
                        }
                        baseResponse.typeCode?.toInt() == TypeCodeApi.WARNING.code -> {
                            throw  NetworkError.ApiErrorResponse(baseResponse.userMessage.orEmpty())
                        }
                        baseResponse.typeCode?.toInt() == TypeCodeApi.ERROR.code -> {
                            throw NetworkError.UndefinedErrorResponse(baseResponse.userMessage.orEmpty())
                        }
                        // Definido por campo del response
                        baseResponse.hasError -> {
                            throw NetworkError.ApiErrorResponse(baseResponse.message)
                        }
                        else -> Unit
                    }
                } catch (e: Exception) {
                    when (e) {
                        is NetworkError.SuccessMessage -> throw NetworkError.SuccessMessage(e.message.toString())
                        is NetworkError.WarningMessage -> throw NetworkError.WarningMessage(e.message.toString())
                        is NetworkError.ErrorMessage -> throw NetworkError.ErrorMessage(e.message.toString())
                        is NetworkError.LogoutMessage -> throw NetworkError.LogoutMessage(e.message.toString())
                        is NetworkError.ApiErrorResponse -> throw e
                        is NetworkError.UndefinedErrorResponse -> throw e
                        else -> throw NetworkError.UnknownError
                    }
                }
                // message and errorCode pass through unchanged alongside the data, letting the
                // caller act on a non-error code that did not stop the success path.
                result(ApiResponse.SuccessMessageCode(
                    data = baseResponse.result!!,
                    message = baseResponse.message,
                    code = baseResponse.errorCode)
                )
            }catch (e: Exception) {
                when(e) {
                    is NetworkError.Wait -> { }
                    is NetworkError.SuccessMessage -> {
                        EventBus.getDefault().post(CodeStatusEvent(CodeStatus(status = HttpCodeApi.SUCCESS.code, message = e.message.toString())))
                    }
                    is NetworkError.WarningMessage -> {
                        EventBus.getDefault().post(CodeStatusEvent(CodeStatus(status = HttpCodeApi.WARNING.code, message = e.message.toString())))
                    }
                    is NetworkError.ErrorMessage -> {
                        EventBus.getDefault().post(CodeStatusEvent(CodeStatus(status = HttpCodeApi.ERROR.code, message = e.message.toString())))
                    }
                    is NetworkError.LogoutMessage -> {
                        EventBus.getDefault().post(LogoutEventTicket(logout = true, message = e.message.toString()))
                    }
                    else ->  {
                        // The Crashlytics record happens before the callback, so it is kept even
                        // if the caller's Failure handler itself throws.
                        FirebaseCrashlytics.getInstance().recordException(e)
                        val message = apiClient.getApiClientMessage(e)
                        result(
                            ApiResponse.Failure(errorMessage = message, error = e)
                        )
                    }
                }
            }
        }
    }


}
