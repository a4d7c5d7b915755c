/*
 * Posts a suggestion to /api-movil/sugerencia and turns the reply into either a callback or an
 * EventBus post. The body is cast to BaseResponse<Boolean>, and then httpCode, errorCode, typeCode
 * and hasError are checked in that order, each match throwing a NetworkError. The outer catch
 * sends success, warning, error and logout outcomes to EventBus without calling the callback.
 * Other failures are logged to Crashlytics and passed on as ApiResponse.Failure.
 */
package com.welranex.vinden.network.gateway.suggesitions

import com.welranex.vinden.common.network.client.ApiClient
import com.welranex.vinden.common.network.client.HttpCodeApi
import com.welranex.vinden.common.network.client.TypeCodeApi
import com.welranex.vinden.common.network.client.TypeErrorCodeApi
import com.welranex.vinden.common.network.models.ApiRequest
import com.welranex.vinden.common.network.models.ApiResponse
import com.welranex.vinden.common.network.models.enums.NetworkError
import com.welranex.vinden.common.network.models.enums.RequestMethod
import com.welranex.vinden.helper.CodeStatus
import com.welranex.vinden.helper.event_bus.CodeStatusEvent
import com.welranex.vinden.helper.event_bus.LogoutEventTicket
import com.welranex.vinden.network.base.dto.response.BaseResponse
import com.welranex.vinden.network.gateway.suggesitions.dto.request.SuggestionsRequestDTO
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

class SuggestionsGatewayImp @Inject constructor(
    private val apiClient: ApiClient
) : ISuggestionsGateway {

    override fun sendSuggestionBox(request: SuggestionsRequestDTO, result: (ApiResponse<Boolean>) -> Unit) {
        // The type token makes the client parse the body as BaseResponse<Boolean>, and no headers
        // or query parameters are sent.
        val apiRequest = ApiRequest(
            url = "/api-movil/sugerencia",
            method = RequestMethod.POST,
            body = request,
            headers = emptyMap(),
            queryParams = emptyMap(),
            responseType = object : TypeToken<BaseResponse<Boolean>>() {}.type
        )
        // Because this runs in GlobalScope, no caller's cancellation stops the request, and the
        // Main dispatcher means the callback and EventBus posts are made from the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val response = apiClient.executeRequest<Any>(apiRequest, 1)
                // A null body becomes BodyShouldNotBeNull and a body that is not a BaseResponse
                // becomes CorruptResponse; the catch keeps those two and turns any other failure
                // into UnknownError.
                val fullResponse = try {
                    val body = response.body() ?: throw NetworkError.BodyShouldNotBeNull
                    body as? BaseResponse<Boolean> ?: throw NetworkError.CorruptResponse
                } catch (e: Exception) {
                    if (e is NetworkError.CorruptResponse || e is NetworkError.BodyShouldNotBeNull) throw e
                    else throw NetworkError.UnknownError
                }
                try {
                    // This when has no else, so an httpCode matching none of the three falls
                    // through to the checks below. Even SUCCESS throws, so the Success callback
                    // runs only when httpCode matches none of them and no later check fires.
                    when (fullResponse.httpCode) {
                        HttpCodeApi.SUCCESS.code -> throw NetworkError.SuccessMessage(fullResponse.message)
                        HttpCodeApi.WARNING.code -> throw NetworkError.WarningMessage(fullResponse.message)
                        HttpCodeApi.ERROR.code -> throw NetworkError.ErrorMessage(fullResponse.message)
                    }
                    if (fullResponse.errorCode == TypeErrorCodeApi.LOGOUT.code) throw NetworkError.LogoutMessage(fullResponse.message)
                    // A null typeCode skips both typeCode checks, and a null userMessage is sent
                    // as an empty string. Any exception raised here other than the listed
                    // NetworkErrors becomes UnknownError in the catch below.
                    if ((fullResponse.typeCode?.toInt() == TypeCodeApi.WARNING.code)) throw NetworkError.ApiErrorResponse(fullResponse.userMessage ?: "")
                    if ((fullResponse.typeCode?.toInt() == TypeCodeApi.ERROR.code))  throw NetworkError.UndefinedErrorResponse(fullResponse.userMessage ?: "")
                    if (fullResponse.hasError) throw NetworkError.ApiErrorResponse(fullResponse.message)
                } catch (e: Exception) {
                    // Re-raise known API outcomes with their message, anything else as unknown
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

                // A null result throws NullPointerException, which the outer catch sends down the
                // else branch to Crashlytics and a Failure callback.
                result(ApiResponse.Success(fullResponse.result!!))
            } catch (exception: Exception) {
                // Wait ends the coroutine with no callback and no event.
                if (exception is NetworkError.Wait) return@launch
                when (exception) {
                    is NetworkError.SuccessMessage ->{
                        // For the success, warning, error and logout outcomes only an event is
                        // posted, and the callback is not invoked.
                        EventBus.getDefault().post(CodeStatusEvent(CodeStatus(HttpCodeApi.SUCCESS.code, exception.message.toString())))
                    }
                    is NetworkError.WarningMessage -> {
                        EventBus.getDefault().post(CodeStatusEvent(CodeStatus(HttpCodeApi.WARNING.code, exception.message.toString())))
                    }
                    is NetworkError.ErrorMessage -> {
                        EventBus.getDefault().post(CodeStatusEvent(CodeStatus(HttpCodeApi.ERROR.code, exception.message.toString())))
                    }
                    is NetworkError.LogoutMessage -> {
                        EventBus.getDefault().post(LogoutEventTicket(true, exception.message.toString()))
                    }
                    else ->{
                        // Everything else, including UnknownError, CorruptResponse,
                        // ApiErrorResponse and UndefinedErrorResponse, is recorded and then
                        // reported through the callback with a message produced by apiClient.
                        FirebaseCrashlytics.getInstance().recordException(exception)
                        val errorMessage = apiClient.getApiClientMessage(exception)
                        result(ApiResponse.Failure(errorMessage, exception))
                    }
                }
            }
        }
    }
}
