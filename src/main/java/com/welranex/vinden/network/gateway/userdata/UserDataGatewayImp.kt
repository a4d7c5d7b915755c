/*
 * Fetches two pieces of account data, a profile value as a String and an updated user record, and
 * hands each back through a callback. Each public method builds an ApiRequest, runs it on a
 * coroutine on the main dispatcher, and checks that the body is a BaseResponse. It then turns the
 * status fields of that body into NetworkError exceptions. One outer catch sorts those exceptions:
 * some become EventBus posts, some end silently, and the rest go to Crashlytics and reach the
 * caller as ApiResponse.Failure.
 */
package com.welranex.vinden.network.gateway.userdata

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.welranex.vinden.common.network.client.ApiClient
import com.welranex.vinden.common.network.client.HttpCodeApi
import com.welranex.vinden.common.network.client.TypeCodeApi
import com.welranex.vinden.common.network.client.TypeErrorCodeApi
import com.welranex.vinden.common.network.models.ApiRequest
import com.welranex.vinden.common.network.models.ApiResponse
import com.welranex.vinden.common.network.models.BaseErrorResponse
import com.welranex.vinden.common.network.models.enums.HttpStatusCode
import com.welranex.vinden.common.network.models.enums.NetworkError
import com.welranex.vinden.common.network.models.enums.RequestMethod
import com.welranex.vinden.helper.CodeStatus
import com.welranex.vinden.helper.event_bus.CodeStatusEvent
import com.welranex.vinden.helper.event_bus.LogoutEventTicket
import com.welranex.vinden.network.base.dto.response.BaseResponse
import com.welranex.vinden.network.gateway.accounts.AccountGatewayImp
import com.welranex.vinden.network.gateway.userdata.dto.request.GetUpdatedUserRequest
import com.welranex.vinden.network.gateway.userdata.dto.response.GetUpdatedUserResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

/**
 * Holds no state of its own; the injected ApiClient does the transport and supplies the failure
 * text that ApiResponse.Failure carries.
 */
class UserDataGatewayImp @Inject constructor(private val apiClient: ApiClient) : IUserDataGateway {
    /**
     * Calls result with Success only when the body passes every status check and carries a
     * non-null result. Status messages and logout are posted on EventBus and do not call result. A
     * Wait error ends without any callback.
     */
    override fun photoPerfil(result: (ApiResponse<String>) -> Unit) {
        // The response type names BaseResponse<String>, so ApiClient can parse the body into that
        // shape before the checks below run.
        val request = ApiRequest(
            url = "/api-movil/cuentas/usuario-perfil",
            method = RequestMethod.GET,
            body = null,
            headers = mapOf(),
            queryParams = mapOf(),
            responseType = object : TypeToken<BaseResponse<String>>() {}.type,
        )
        // The coroutine runs in GlobalScope, so it is not cancelled with the caller. Because it
        // uses Dispatchers.Main, result and every EventBus post happen on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val response = apiClient.executeRequest<Any>(apiRequest = request)
                val body = try {
                    // A null body becomes BodyShouldNotBeNull, and a body of any other class
                    // becomes CorruptResponse. The two catches below rethrow these unchanged.
                    val responseBody = response.body() ?: throw NetworkError.BodyShouldNotBeNull
                    if (!BaseResponse::class.java.isInstance(responseBody)) {
                        throw NetworkError.CorruptResponse
                    }
                    responseBody
                } catch (exception: NetworkError.CorruptResponse) {
                    throw exception
                } catch (exception: NetworkError.BodyShouldNotBeNull) {
                    throw exception
                } catch (exception: Exception) {
                    // Any other exception raised while reading the body is reduced to
                    // UnknownError, and its original type and message are lost.
                    throw NetworkError.UnknownError
                }
                // Generics are erased at runtime, so this cast checks nothing beyond BaseResponse,
                // which was already tested above.
                @Suppress("UNCHECKED_CAST")
                val baseResponse = body as BaseResponse<String>
                // Status codes of the API body are turned into NetworkError exceptions
                try {
                    // Checks run in a fixed order, and the first match wins. The httpCode values
                    // come first, then errorCode for logout, then typeCode, then hasError. For
                    // example, a body with the WARNING httpCode and the LOGOUT errorCode raises
                    // WarningMessage, and no logout event is posted.
                    val httpCode = baseResponse.httpCode
                    if (httpCode == HttpCodeApi.SUCCESS.code) {
                        // A body whose httpCode equals the SUCCESS code ends here as a posted
                        // status event, so result is not called for it.
                        throw NetworkError.SuccessMessage(baseResponse.message)
                    }
                    if (httpCode == HttpCodeApi.WARNING.code) {
                        throw NetworkError.WarningMessage(baseResponse.message)
                    }
                    if (httpCode == HttpCodeApi.ERROR.code) {
                        throw NetworkError.ErrorMessage(baseResponse.message)
                    }
                    if (baseResponse.errorCode == TypeErrorCodeApi.LOGOUT.code) {
                        throw NetworkError.LogoutMessage(baseResponse.message)
                    }
                    val typeCode = baseResponse.typeCode
                    // A null typeCode skips both typeCode checks. A null userMessage becomes an
                    // empty message.
                    if (typeCode != null) {
                        if (typeCode == TypeCodeApi.WARNING.code) {
                            throw NetworkError.ApiErrorResponse(baseResponse.userMessage ?: "")
                        }
                        if (typeCode == TypeCodeApi.ERROR.code) {
                            throw NetworkError.UndefinedErrorResponse(baseResponse.userMessage ?: "")
                        }
                    }
                    if (baseResponse.hasError) {
                        throw NetworkError.ApiErrorResponse(baseResponse.message)
                    }
                } catch (exception: Exception) {
                    if (exception is NetworkError.SuccessMessage) {
                        throw NetworkError.SuccessMessage(exception.message.toString())
                    }
                    if (exception is NetworkError.WarningMessage) {
                        throw NetworkError.WarningMessage(exception.message.toString())
                    }
                    if (exception is NetworkError.ErrorMessage) {
                        throw NetworkError.ErrorMessage(exception.message.toString())
                    }
                    if (exception is NetworkError.LogoutMessage) {
                        throw NetworkError.LogoutMessage(exception.message.toString())
                    }
                    if (exception is NetworkError.ApiErrorResponse) {
                        throw exception
                    }
                    if (exception is NetworkError.UndefinedErrorResponse) {
                        throw exception
                    }
                    throw NetworkError.UnknownError
                }
                // This is reached only when no check threw. A null result makes the !! throw
                // NullPointerException, and the else branch below turns that into a Failure.
                result(ApiResponse.Success(baseResponse.result!!))
            } catch (error: Exception) {

                // Wait is dropped on purpose here: no event is posted and result is never called.
                if (error is NetworkError.Wait) {
                    // do nothing
                } else if (error is NetworkError.SuccessMessage) {
                    // The status code in the event is taken from HttpCodeApi, not from the body.
                    // This pairs each exception type with one fixed code.
                    val codeStatus = CodeStatusEvent(
                        codeStatus = CodeStatus(
                            status = HttpCodeApi.SUCCESS.code,
                            message = error.message.toString()
                        )
                    )
                    EventBus.getDefault().post(codeStatus)
                } else if (error is NetworkError.WarningMessage) {
                    val codeStatus = CodeStatusEvent(
                        codeStatus = CodeStatus(
                            status = HttpCodeApi.WARNING.code,
                            message = error.message.toString()
                        )
                    )
                    EventBus.getDefault().post(codeStatus)
                } else if (error is NetworkError.ErrorMessage) {
                    val codeStatus = CodeStatusEvent(
                        codeStatus = CodeStatus(
                            status = HttpCodeApi.ERROR.code,
                            message = error.message.toString()
                        )
                    )
                    EventBus.getDefault().post(codeStatus)
                } else if (error is NetworkError.LogoutMessage) {
                    val logoutEventTicket = LogoutEventTicket(
                        logout = true,
                        message = error.message.toString()
                    )
                    // Logout is signalled only through this event; the result callback is not
                    // called.
                    EventBus.getDefault().post(logoutEventTicket)
                } else {
                    // Everything else, including CorruptResponse, BodyShouldNotBeNull,
                    // UnknownError and the two API error types, is recorded in Crashlytics. The
                    // caller then receives Failure with text from ApiClient.getApiClientMessage.
                    FirebaseCrashlytics.getInstance().recordException(error)
                    result(ApiResponse.Failure(apiClient.getApiClientMessage(error), error))
                }
            }
        }
    }


    /**
     * Follows the same path as photoPerfil but adds a handler for HTTP-level errors. A successful
     * call delivers GetUpdatedUserResponse through result.
     */
    override fun retrieveUpdatedUserInfo(
        request: GetUpdatedUserRequest,
        result: (ApiResponse<GetUpdatedUserResponse>) -> Unit
    ) {
        // Given to ApiClient as onErrorHttp. A null error body does nothing. A LOGOUT status
        // throws only when errorCode matches the LOGOUT code in AccountGatewayImp.LoginCode, and
        // otherwise returns quietly. Any other status throws ApiHttpError carrying the code and
        // the error body.
        val customErrorHandler: (Int, BaseErrorResponse?) -> Unit = { httpCode, response ->
            response?.let { error ->
                when (httpCode) {
                    HttpStatusCode.LOGOUT.code -> {
                        // The logout event is posted here before the throw, so subscribers hear of
                        // it even before the exception reaches any catch.
                        if (error.errorCode == AccountGatewayImp.LoginCode.LOGOUT.code) {
                            val logoutEventTicket = LogoutEventTicket(
                                logout = true,
                                message = error.message ?: ""
                            )
                            EventBus.getDefault().post(logoutEventTicket)
                            throw NetworkError.LogoutMessage(
                                error.message ?: ""
                            )
                        }
                    }
                    else -> throw NetworkError.ApiHttpError(
                        httpCode = httpCode,
                        errorResponse = error
                    )
                }
            }
        }
        // The request parameter is not read here. The call sends an empty-string body, whereas
        // photoPerfil sends null.
        val request = ApiRequest(
            url = "/api-movil/cuentas/usuario-tarifa",
            method = RequestMethod.GET,
            body = "",
            headers = mapOf(),
            queryParams = mapOf(),
            responseType = object : TypeToken<BaseResponse<GetUpdatedUserResponse>>() {}.type

        )
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Passing customErrorHandler lets the gateway's own rules for HTTP error statuses
                // apply inside ApiClient.
                val response = apiClient.executeRequest<Any>(
                    apiRequest = request,
                    onErrorHttp = customErrorHandler
                )
                val body = try {
                    // This is the same body validation as photoPerfil. A missing body or a
                    // non-BaseResponse body fails here, before any status field is read.
                    val responseBody = response.body() ?: throw NetworkError.BodyShouldNotBeNull
                    if (!BaseResponse::class.java.isInstance(responseBody)) {
                        throw NetworkError.CorruptResponse
                    }
                    responseBody
                } catch (exception: NetworkError.CorruptResponse) {
                    throw exception
                } catch (exception: NetworkError.BodyShouldNotBeNull) {
                    throw exception
                } catch (exception: Exception) {
                    throw NetworkError.UnknownError
                }
                @Suppress("UNCHECKED_CAST")
                val baseResponse = body as BaseResponse<GetUpdatedUserResponse>
                // Status codes of the API body are turned into NetworkError exceptions
                try {
                    // The order of checks matches photoPerfil: httpCode, then errorCode, then
                    // typeCode, then hasError.
                    val httpCode = baseResponse.httpCode
                    if (httpCode == HttpCodeApi.SUCCESS.code) {
                        throw NetworkError.SuccessMessage(baseResponse.message)
                    }
                    if (httpCode == HttpCodeApi.WARNING.code) {
                        throw NetworkError.WarningMessage(baseResponse.message)
                    }
                    if (httpCode == HttpCodeApi.ERROR.code) {
                        throw NetworkError.ErrorMessage(baseResponse.message)
                    }
                    if (baseResponse.errorCode == TypeErrorCodeApi.LOGOUT.code) {
                        throw NetworkError.LogoutMessage(baseResponse.message)
                    }
                    val typeCode = baseResponse.typeCode
                    if (typeCode != null) {
                        if (typeCode == TypeCodeApi.WARNING.code) {
                            throw NetworkError.ApiErrorResponse(baseResponse.userMessage ?: "")
                        }
                        if (typeCode == TypeCodeApi.ERROR.code) {
                            throw NetworkError.UndefinedErrorResponse(baseResponse.userMessage ?: "")
                        }
                    }
                    if (baseResponse.hasError) {
                        throw NetworkError.ApiErrorResponse(baseResponse.message)
                    }
                } catch (exception: Exception) {
                    if (exception is NetworkError.SuccessMessage) {
                        throw NetworkError.SuccessMessage(exception.message.toString())
                    }
                    if (exception is NetworkError.WarningMessage) {
                        throw NetworkError.WarningMessage(exception.message.toString())
                    }
                    if (exception is NetworkError.ErrorMessage) {
                        throw NetworkError.ErrorMessage(exception.message.toString())
                    }
                    if (exception is NetworkError.LogoutMessage) {
                        throw NetworkError.LogoutMessage(exception.message.toString())
                    }
                    if (exception is NetworkError.ApiErrorResponse) {
                        throw exception
                    }
                    if (exception is NetworkError.UndefinedErrorResponse) {
                        throw exception
                    }
                    throw NetworkError.UnknownError
                }
                // A null result becomes NullPointerException here and ends as a Failure below.
                result(ApiResponse.Success(baseResponse.result!!))
            } catch (error: Exception) {

                // A Wait error ends silently, so the caller gets no callback at all.
                if (error is NetworkError.Wait) {
                    // do nothing
                } else if (error is NetworkError.SuccessMessage) {
                    val codeStatus = CodeStatusEvent(
                        codeStatus = CodeStatus(
                            status = HttpCodeApi.SUCCESS.code,
                            message = error.message.toString()
                        )
                    )
                    EventBus.getDefault().post(codeStatus)
                } else if (error is NetworkError.WarningMessage) {
                    val codeStatus = CodeStatusEvent(
                        codeStatus = CodeStatus(
                            status = HttpCodeApi.WARNING.code,
                            message = error.message.toString()
                        )
                    )
                    EventBus.getDefault().post(codeStatus)
                } else if (error is NetworkError.ErrorMessage) {
                    val codeStatus = CodeStatusEvent(
                        codeStatus = CodeStatus(
                            status = HttpCodeApi.ERROR.code,
                            message = error.message.toString()
                        )
                    )
                    EventBus.getDefault().post(codeStatus)
                } else if (error is NetworkError.LogoutMessage) {
                    // This event can follow one already posted by customErrorHandler if a
                    // LogoutMessage from it reaches this catch.
                    val logoutEventTicket = LogoutEventTicket(
                        logout = true,
                        message = error.message.toString()
                    )
                    EventBus.getDefault().post(logoutEventTicket)
                } else {
                    // Any error not handled above goes to Crashlytics. The caller's only notice is
                    // the Failure passed to result.
                    FirebaseCrashlytics.getInstance().recordException(error)
                    result(ApiResponse.Failure(apiClient.getApiClientMessage(error), error))
                }
            }
        }
    }
}
