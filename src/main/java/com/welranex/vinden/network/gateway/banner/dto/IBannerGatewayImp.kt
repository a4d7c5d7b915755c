/*
 * Fetches banner image data from the server and hands the outcome to a caller-supplied callback.
 * The request is a GET authorized by API key and runs in a GlobalScope coroutine on the main
 * dispatcher. The body is unwrapped into a BaseResponse and checked against several status fields;
 * any match becomes a thrown NetworkError. The catch block then sends that error either to an
 * EventBus event or to a Failure callback. The callback is called only on success or in the
 * catch's fallback branch.
 */
package com.welranex.vinden.network.gateway.banner.dto

import com.welranex.vinden.common.network.client.ApiClient
import com.welranex.vinden.common.network.client.HttpCodeApi
import com.welranex.vinden.common.network.client.TypeCodeApi
import com.welranex.vinden.common.network.client.TypeErrorCodeApi
import com.welranex.vinden.common.network.models.ApiRequest
import com.welranex.vinden.common.network.models.ApiResponse
import com.welranex.vinden.common.network.models.enums.AuthorizationModeApp
import com.welranex.vinden.common.network.models.enums.NetworkError
import com.welranex.vinden.common.network.models.enums.RequestMethod
import com.welranex.vinden.helper.CodeStatus
import com.welranex.vinden.helper.event_bus.CodeStatusEvent
import com.welranex.vinden.helper.event_bus.LogoutEventTicket
import com.welranex.vinden.network.base.dto.response.BaseResponse
import com.welranex.vinden.network.gateway.banner.dto.response.BannerResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class IBannerGatewayImp @Inject constructor(
    private val apiClient: ApiClient,
) : IBannerGatewayV2 {

    override fun getBannerImas(
        result: (ApiResponse<BannerResponse>) -> Unit
    ) {
        // The TypeToken keeps the generic type BaseResponse<BannerResponse>, which would otherwise
        // be erased, so the client can deserialize into it.
        val request = ApiRequest(
            url = "/api-movil/banners_app/image",
            method = RequestMethod.GET,
            responseType = (object : TypeToken<BaseResponse<BannerResponse>>() {}).type,
        )

        // The coroutine is not tied to the caller's lifecycle, and result is invoked on the main
        // thread.
        GlobalScope.launch(Dispatchers.Main) {
            // The checks run in a fixed order: httpCode, then errorCode, then typeCode, then
            // hasError. The first one that matches decides which exception is thrown.
            try {
                // Execute the API request
                val apiResponse = apiClient.executeRequest<Any>(
                    apiRequest = request,
                    authorizationMode = AuthorizationModeApp.API_KEY,
                    onErrorHttp = null
                )
                // Unwrap the response body
                val requestBody = apiResponse.body() ?: throw NetworkError.BodyShouldNotBeNull
                // Only the BaseResponse class is checked at runtime, not its type argument. A body
                // of any other class becomes CorruptResponse.
                val baseResponse =
                    requestBody as? BaseResponse<BannerResponse> ?: throw NetworkError.CorruptResponse

                // Check for HTTP codes
                when (baseResponse.httpCode) {
                    // A matching httpCode, SUCCESS included, stops processing. In the catch, its
                    // message is posted as a CodeStatusEvent and result is never called.
                    HttpCodeApi.SUCCESS.code -> throw NetworkError.SuccessMessage(baseResponse.message)
                    HttpCodeApi.WARNING.code -> throw NetworkError.WarningMessage(baseResponse.message)
                    HttpCodeApi.ERROR.code -> throw NetworkError.ErrorMessage(baseResponse.message)
                }

                // Check for server error codes
                if (baseResponse.errorCode == TypeErrorCodeApi.LOGOUT.code) {
                    // In the catch, this is posted as a LogoutEventTicket with logout set to true.
                    throw NetworkError.LogoutMessage(baseResponse.message)
                }

                // Check for type codes
                when (baseResponse.typeCode?.toInt()) {
                    // A null typeCode skips this block. A null userMessage is passed on as an
                    // empty string.
                    TypeCodeApi.WARNING.code -> throw NetworkError.ApiErrorResponse(
                        baseResponse.userMessage.orEmpty()
                    )
                    TypeCodeApi.ERROR.code -> throw NetworkError.UndefinedErrorResponse(
                        baseResponse.userMessage.orEmpty()
                    )
                }

                // Check for the general error flag
                if (baseResponse.hasError) throw NetworkError.ApiErrorResponse(baseResponse.message)

                // Return the response
                result(ApiResponse.Success(baseResponse.result!!))

            } catch (e: Exception) {
                // Handling specific exceptions
                if (e is NetworkError.Wait) return@launch

                // Only the else branch reports to Crashlytics and invokes result. The first four
                // branches and Wait leave the caller without a callback.
                when (e) {
                    is NetworkError.SuccessMessage -> EventBus.getDefault().post(
                        CodeStatusEvent(CodeStatus(HttpCodeApi.SUCCESS.code, e.message.toString()))
                    )
                    is NetworkError.WarningMessage -> EventBus.getDefault().post(
                        CodeStatusEvent(CodeStatus(HttpCodeApi.WARNING.code, e.message.toString()))
                    )
                    is NetworkError.ErrorMessage -> EventBus.getDefault().post(
                        CodeStatusEvent(CodeStatus(HttpCodeApi.ERROR.code, e.message.toString()))
                    )
                    is NetworkError.LogoutMessage -> EventBus.getDefault().post(
                        LogoutEventTicket(logout = true, message = e.message.toString())
                    )
                    else -> {
                        // Capture exceptions for crash reporting
                        FirebaseCrashlytics.getInstance().recordException(e)
                        // The failure text comes from apiClient.getApiClientMessage. The original
                        // exception is kept alongside it.
                        result(
                            ApiResponse.Failure(
                                errorMessage = apiClient.getApiClientMessage(e),
                                error = e,
                            )
                        )
                    }
                }
            }
        }
    }


}
