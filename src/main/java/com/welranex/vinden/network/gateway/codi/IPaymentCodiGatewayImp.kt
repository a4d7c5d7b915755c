/*
 * Sends three POST requests through the injected ApiClient and turns each reply into either a
 * callback result or an app-wide EventBus event. Each method builds an ApiRequest typed as a
 * BaseResponse and launches a coroutine in GlobalScope on the main dispatcher. That coroutine
 * checks the body's shape, then walks its status fields in a fixed order and throws a NetworkError
 * type for the first match. A single outer catch sorts those throws: Wait ends silently, the four
 * message types become EventBus posts with no callback, and everything else is recorded in
 * Crashlytics and delivered as ApiResponse.Failure. Only a body that trips none of the checks and
 * carries a non-null result reaches ApiResponse.Success.
 */
package com.welranex.vinden.network.gateway.codi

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
import com.welranex.vinden.network.gateway.codi.dto.request.CodiRequestDTO
import com.welranex.vinden.network.gateway.codi.dto.response.CodiResponseDTO
import com.welranex.vinden.network.gateway.endpoints.ApiEndPoints
import com.welranex.vinden.network.gateway.top_up_balance.dto.request.EstatusResquestDto
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Holds no state besides apiClient; every call launches its own coroutine, so concurrent calls
 * share nothing here and may complete in any order.
 */
class IPaymentCodiGatewayImp @Inject constructor(
    private val apiClient: ApiClient
) : IPaymentCodiGatewayV2 {


    /**
     * Returns at once; the outcome arrives later through result, or not at all when the reply is
     * Wait or one of the four message types, which go to EventBus instead, so callers cannot
     * assume result is invoked for every call.
     */
    override fun get(dto: CodiRequestDTO, result: (ApiResponse<CodiResponseDTO>) -> Unit) {
        // un error HTTP con cuerpo se convierte en ApiErrorResponse
        val handleHttpError: (Int, BaseErrorResponse?) -> Unit = { _, response ->
            if (response != null) throw ApiErrorResponse(response.message ?: "")
        }
        // The url is written inline here, while the other two methods read theirs from
        // ApiEndPoints; the anonymous TypeToken subclass keeps the BaseResponse<CodiResponseDTO>
        // argument that erasure would otherwise drop, so the client can parse into the shape
        // checked below.
        val request = ApiRequest(
            url = "/api-movil/pagos/ordenes/codi",
            method = RequestMethod.POST,
            headers = emptyMap(),
            queryParams = emptyMap(),
            body = dto,
            responseType = object : TypeToken<BaseResponse<CodiResponseDTO>>() {}.type,
        )
        // GlobalScope ties the coroutine to no caller lifecycle, so it keeps running and still
        // calls result or posts events after the calling screen is gone.
        GlobalScope.launch(Dispatchers.Main) {
            // Every failure, including the exceptions thrown on purpose below to signal a status,
            // ends in the single catch at the bottom.
            try {
                // Typed as Any because the real type comes from request.responseType; maxRetries =
                // 1 and handleHttpError are passed only in this method, while the other two rely
                // on executeRequest's defaults.
                val response = apiClient.executeRequest<Any>(
                    request,
                    maxRetries = 1,
                    onErrorHttp = handleHttpError
                )
                // Shape check: a null body becomes BodyShouldNotBeNull and a body of any other
                // class becomes CorruptResponse, both rethrown unchanged by the catches below; any
                // other exception in this block collapses into UnknownError.
                val body = try {
                    val responseBody = response.body() ?: throw BodyShouldNotBeNull
                    if (responseBody !is BaseResponse<*>) throw CorruptResponse
                    // The cast cannot verify CodiResponseDTO because the type argument is erased;
                    // only the BaseResponse class was checked above.
                    @Suppress("UNCHECKED_CAST")
                    responseBody as BaseResponse<CodiResponseDTO>
                } catch (npe: CorruptResponse) {
                    throw npe
                } catch (bsnbn: BodyShouldNotBeNull) {
                    throw bsnbn
                } catch (e: Exception) {
                    throw UnknownError
                }
                // Status fields are checked in this order and the first match throws, so a body
                // whose httpCode matches one of the three codes is never checked for LOGOUT,
                // typeCode or hasError.
                try {
                    // A matching success code is thrown as well: it ends as a CodeStatusEvent and
                    // result is not called, so only bodies whose httpCode matches none of the
                    // three codes can reach Success.
                    if (body.httpCode == HttpCodeApi.SUCCESS.code) throw SuccessMessage(body.message)
                    if (body.httpCode == HttpCodeApi.WARNING.code) throw WarningMessage(body.message)
                    if (body.httpCode == HttpCodeApi.ERROR.code) throw ErrorMessage(body.message)

                    // valida si el token es invalido
                    if (body.errorCode == TypeErrorCodeApi.LOGOUT.code) {
                        throw LogoutMessage(body.message)
                    }

                    // typeCode is optional; when present it goes through toInt(), only the WARNING
                    // and ERROR values throw, and any other value falls through to hasError. Text
                    // here comes from userMessage, not message, with an empty string when it is
                    // absent.
                    body.typeCode?.let {
                        if(it.toInt() == TypeCodeApi.WARNING.code){
                            // A WARNING typeCode becomes ApiErrorResponse and an ERROR typeCode
                            // becomes UndefinedErrorResponse; both end as Failure, not as an
                            // EventBus post.
                            throw ApiErrorResponse(body.userMessage ?: "")
                        }
                        else if(it.toInt() == TypeCodeApi.ERROR.code){
                            throw UndefinedErrorResponse(body.userMessage ?: "")
                        }
                    }

                    // Example: httpCode matching none of the three codes, errorCode not LOGOUT,
                    // typeCode null and hasError true throws ApiErrorResponse(message), which is
                    // recorded in Crashlytics and delivered as Failure.
                    if (body.hasError) throw ApiErrorResponse(body.message)

                } catch (e: Exception) {
                    // Rebuilds each message type from e.message.toString(), so a null message
                    // turns into the text "null"; the two error types pass through as they are,
                    // and anything else, such as a failure inside toInt(), becomes UnknownError.
                    when (e) {
                        // manejos de mensajes
                        is SuccessMessage -> throw SuccessMessage(e.message.toString())
                        is WarningMessage -> throw WarningMessage(e.message.toString())
                        is ErrorMessage -> throw ErrorMessage(e.message.toString())
                        is LogoutMessage -> throw LogoutMessage(e.message.toString())

                        // manejos de errores
                        is ApiErrorResponse -> throw e
                        is UndefinedErrorResponse -> throw e
                        else -> throw UnknownError
                    }
                }

                // A null result after all checks throws NullPointerException, which matches none
                // of the branches below and is reported as Failure after Crashlytics logs it.
                val responseTyped = body.result!!
                // Because this call sits inside the try, an exception thrown by the callback
                // itself is caught below like any other.
                result(ApiResponse.Success(responseTyped))
            } catch (e: Exception) {

                // Wait ends the coroutine with no callback, no event and no Crashlytics record.
                if (e is Wait) {
                    return@launch
                }

                // manejo de alertas
                when (e) {
                    is SuccessMessage -> {
                        // Each alert branch posts to the default EventBus and returns, so these
                        // outcomes reach subscribers with a status code and message text but never
                        // reach the caller's result.
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(status = HttpCodeApi.SUCCESS.code, message = e.message.toString())
                            )
                        )
                        return@launch
                    }

                    is WarningMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(status = HttpCodeApi.WARNING.code, message = e.message.toString())
                            )
                        )
                        return@launch
                    }

                    is ErrorMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(status = HttpCodeApi.ERROR.code, message = e.message.toString())
                            )
                        )
                        return@launch
                    }

                    is LogoutMessage -> {
                        // Logout is signalled only by this post with the flag true and the
                        // message; this method does nothing else for it.
                        EventBus.getDefault().post(LogoutEventTicket(true, message = e.message.toString()))
                        return@launch
                    }
                }

                // manejo de errores no capturados
                FirebaseCrashlytics.getInstance().recordException(e)
                // Only exceptions that matched no branch above get here: shape errors,
                // UnknownError, the two API error types, the null-result exception and other
                // exceptions from executeRequest; getApiClientMessage turns e into the text
                // carried by Failure.
                val apiMessage = apiClient.getApiClientMessage(e)
                result(ApiResponse.Failure(apiMessage, e))
            }
        }
    }

    /**
     * Same pipeline as get, but posts data to ApiEndPoints.TopUpBalance.registerAbandonedPay and
     * expects a BaseResponse<Boolean>, so Success carries that Boolean.
     */
    override fun registerAbandonedPay(data: EstatusResquestDto, result: (ApiResponse<Boolean>) -> Unit) {
        val request = ApiRequest(
            url = ApiEndPoints.TopUpBalance.registerAbandonedPay,
            method = RequestMethod.POST,
            headers = emptyMap(),
            queryParams = emptyMap(),
            body = data,
            responseType = object : TypeToken<BaseResponse<Boolean>>() {}.type,
        )

        GlobalScope.launch(Dispatchers.Main) {
            try {
                // No maxRetries or onErrorHttp is passed, so retries and HTTP error handling
                // follow executeRequest's defaults, and this method does not turn an HTTP error
                // body into ApiErrorResponse as get does.
                val response = apiClient.executeRequest<Any>(request)
                val body = try {
                    val responseBody = response.body() ?: throw BodyShouldNotBeNull
                    if (responseBody !is BaseResponse<*>) throw CorruptResponse
                    @Suppress("UNCHECKED_CAST")
                    responseBody as BaseResponse<Boolean>
                } catch (npe: CorruptResponse) {
                    throw npe
                } catch (bsnbn: BodyShouldNotBeNull) {
                    throw bsnbn
                } catch (e: Exception) {
                    throw UnknownError
                }
                try {
                    // Here too a success httpCode posts a CodeStatusEvent instead of calling
                    // result, so this endpoint yields Success only when httpCode matches none of
                    // the three codes.
                    if (body.httpCode == HttpCodeApi.SUCCESS.code) throw SuccessMessage(body.message)
                    if (body.httpCode == HttpCodeApi.WARNING.code) throw WarningMessage(body.message)
                    if (body.httpCode == HttpCodeApi.ERROR.code) throw ErrorMessage(body.message)

                    // valida si el token es invalido
                    if (body.errorCode == TypeErrorCodeApi.LOGOUT.code) {
                        throw LogoutMessage(body.message)
                    }

                    body.typeCode?.let {
                        if(it.toInt() == TypeCodeApi.WARNING.code){
                            throw ApiErrorResponse(body.userMessage ?: "")
                        }
                        else if(it.toInt() == TypeCodeApi.ERROR.code){
                            throw UndefinedErrorResponse(body.userMessage ?: "")
                        }
                    }

                    if (body.hasError) throw ApiErrorResponse(body.message)

                } catch (e: Exception) {
                    when (e) {
                        // manejos de mensajes
                        is SuccessMessage -> throw SuccessMessage(e.message.toString())
                        is WarningMessage -> throw WarningMessage(e.message.toString())
                        is ErrorMessage -> throw ErrorMessage(e.message.toString())
                        is LogoutMessage -> throw LogoutMessage(e.message.toString())

                        // manejos de errores
                        is ApiErrorResponse -> throw e
                        is UndefinedErrorResponse -> throw e
                        else -> throw UnknownError
                    }
                }

                // A false result is still delivered as Success; only a null result throws and
                // falls through to Failure.
                val responseTyped = body.result!!
                result(ApiResponse.Success(responseTyped))
            } catch (e: Exception) {

                // Wait is filtered out before the alert branches, so it is neither posted nor
                // logged.
                if (e is Wait) {
                    return@launch
                }

                // manejo de alertas
                when (e) {
                    is SuccessMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(status = HttpCodeApi.SUCCESS.code, message = e.message.toString())
                            )
                        )
                        return@launch
                    }

                    is WarningMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(status = HttpCodeApi.WARNING.code, message = e.message.toString())
                            )
                        )
                        return@launch
                    }

                    is ErrorMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(status = HttpCodeApi.ERROR.code, message = e.message.toString())
                            )
                        )
                        return@launch
                    }

                    is LogoutMessage -> {
                        // As in get, a LOGOUT errorCode surfaces only as this EventBus post, and
                        // result stays uncalled.
                        EventBus.getDefault().post(LogoutEventTicket(true, message = e.message.toString()))
                        return@launch
                    }
                }

                // manejo de errores no capturados
                FirebaseCrashlytics.getInstance().recordException(e)
                // Crashlytics records the exception before the failure text is built, so every
                // Failure handed to result has also been logged.
                val apiMessage = apiClient.getApiClientMessage(e)
                result(ApiResponse.Failure(apiMessage, e))
            }
        }
    }

    /**
     * Identical to registerAbandonedPay except for the endpoint
     * ApiEndPoints.TopUpBalance.registerPendingPay; any change to the status handling has to be
     * repeated in all three methods to keep them in step.
     */
    override fun registerPendingPay(data: EstatusResquestDto, result: (ApiResponse<Boolean>) -> Unit) {
        val request = ApiRequest(
            url = ApiEndPoints.TopUpBalance.registerPendingPay,
            method = RequestMethod.POST,
            headers = emptyMap(),
            queryParams = emptyMap(),
            body = data,
            responseType = object : TypeToken<BaseResponse<Boolean>>() {}.type,
        )

        // The coroutine starts on Dispatchers.Main, so result is invoked and events are posted
        // from the main dispatcher.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Uses executeRequest's defaults, the same way registerAbandonedPay does.
                val response = apiClient.executeRequest<Any>(request)
                val body = try {
                    val responseBody = response.body() ?: throw BodyShouldNotBeNull
                    if (responseBody !is BaseResponse<*>) throw CorruptResponse
                    @Suppress("UNCHECKED_CAST")
                    responseBody as BaseResponse<Boolean>
                } catch (npe: CorruptResponse) {
                    throw npe
                } catch (bsnbn: BodyShouldNotBeNull) {
                    throw bsnbn
                } catch (e: Exception) {
                    throw UnknownError
                }
                try {
                    if (body.httpCode == HttpCodeApi.SUCCESS.code) throw SuccessMessage(body.message)
                    if (body.httpCode == HttpCodeApi.WARNING.code) throw WarningMessage(body.message)
                    if (body.httpCode == HttpCodeApi.ERROR.code) throw ErrorMessage(body.message)

                    // valida si el token es invalido
                    if (body.errorCode == TypeErrorCodeApi.LOGOUT.code) {
                        throw LogoutMessage(body.message)
                    }

                    // Both comparisons call toInt() on the same typeCode; a value that is neither
                    // WARNING nor ERROR is ignored.
                    body.typeCode?.let {
                        if(it.toInt() == TypeCodeApi.WARNING.code){
                            throw ApiErrorResponse(body.userMessage ?: "")
                        }
                        else if(it.toInt() == TypeCodeApi.ERROR.code){
                            throw UndefinedErrorResponse(body.userMessage ?: "")
                        }
                    }

                    // hasError is the last check and applies only when no earlier field matched;
                    // if it is false, the body proceeds to result.
                    if (body.hasError) throw ApiErrorResponse(body.message)

                } catch (e: Exception) {
                    when (e) {
                        // manejos de mensajes
                        is SuccessMessage -> throw SuccessMessage(e.message.toString())
                        is WarningMessage -> throw WarningMessage(e.message.toString())
                        is ErrorMessage -> throw ErrorMessage(e.message.toString())
                        is LogoutMessage -> throw LogoutMessage(e.message.toString())

                        // manejos de errores
                        is ApiErrorResponse -> throw e
                        is UndefinedErrorResponse -> throw e
                        else -> throw UnknownError
                    }
                }

                val responseTyped = body.result!!
                result(ApiResponse.Success(responseTyped))
            } catch (e: Exception) {

                // Wait returns before anything is logged or delivered.
                if (e is Wait) {
                    return@launch
                }

                // manejo de alertas
                when (e) {
                    is SuccessMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(status = HttpCodeApi.SUCCESS.code, message = e.message.toString())
                            )
                        )
                        return@launch
                    }

                    is WarningMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(status = HttpCodeApi.WARNING.code, message = e.message.toString())
                            )
                        )
                        return@launch
                    }

                    is ErrorMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(status = HttpCodeApi.ERROR.code, message = e.message.toString())
                            )
                        )
                        return@launch
                    }

                    is LogoutMessage -> {
                        // The result callback of this call is never invoked for a logout reply.
                        EventBus.getDefault().post(LogoutEventTicket(true, message = e.message.toString()))
                        return@launch
                    }
                }

                // manejo de errores no capturados
                FirebaseCrashlytics.getInstance().recordException(e)
                // getApiClientMessage receives the exact exception that was recorded, and the same
                // object is passed on in Failure.
                val apiMessage = apiClient.getApiClientMessage(e)
                result(ApiResponse.Failure(apiMessage, e))
            }
        }
    }

}
