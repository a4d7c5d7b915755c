/*
 * Runs four wallet calls (transfer check, balance, movements and transfer) by building an
 * ApiRequest and passing it to the injected ApiClient inside a coroutine launched on GlobalScope
 * with the main dispatcher. Each method takes the same path: run the request, reject a null body
 * or one that is not a BaseResponse, test the response codes in a fixed order, and throw a
 * NetworkError for the first test that matches. One outer catch then sends the error either to an
 * EventBus event (status code or logout) or to the caller's callback as a Failure, after recording
 * it in Crashlytics. The callback receives a success value only when none of the code tests
 * matched. The only state the calls share is apiClient.
 */
package com.welranex.vinden.network.gateway.balances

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
import com.welranex.vinden.network.gateway.balances.request.SearchMovementsRequestDTO
import com.welranex.vinden.network.gateway.balances.request.TransferRequestDTO
import com.welranex.vinden.network.gateway.balances.request.ValidTransferRequestDTO
import com.welranex.vinden.network.gateway.balances.response.BalanceResponseDTO
import com.welranex.vinden.network.gateway.balances.response.SearchMovementsResponseDTO
import com.welranex.vinden.network.gateway.endpoints.ApiEndPoints
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject
import retrofit2.Response

/**
 * Keeps no state besides apiClient. Each method starts its own coroutine and returns at once, so
 * several calls can be in flight together, and nothing here orders when their callbacks run.
 */
class BalanceGatewayImpl @Inject constructor(
    private val apiClient: ApiClient
) : IBalanceGateway {

    /**
     * POSTs the transfer to the validation endpoint and reports the server's Boolean result, with
     * the server message, through result.
     */
    override fun getValidateTransfer(transferRequestDTO: ValidTransferRequestDTO, result: (ApiResponse<Boolean>) -> Unit) {
        // Any error body returned by the server is turned into an API error
        val handleHttpError: (Int, BaseErrorResponse?) -> Unit = { _, errorBody ->
            if (errorBody != null) {
                throw NetworkError.ApiErrorResponse(errorBody.message ?: "")
            }
        }
        // The anonymous TypeToken subclass keeps the full generic type BaseResponse<Boolean> at
        // runtime, which a plain class literal would lose to erasure. ApiClient uses it to parse
        // the body.
        val validateTransferRequest: ApiRequest = ApiRequest(url = ApiEndPoints.TopUpBalance.validateTransfer,
            method = RequestMethod.POST,
            headers = mapOf(),
            queryParams = mapOf(),
            body = transferRequestDTO,
            responseType = object : TypeToken<BaseResponse<Boolean>>() {}.type)
        // The coroutine runs on Dispatchers.Main, so result and the EventBus posts below are
        // called from that dispatcher. The caller gets no return value and must wait for the
        // callback.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // An exception thrown by this call is not caught by the inner try blocks. It goes
                // to the outer catch, where the final else branch turns it into a Failure.
                val responseSuccess: Response<Any> = apiClient.executeRequest(validateTransferRequest, onErrorHttp = handleHttpError)
                // A missing body raises BodyShouldNotBeNull here, before the cast block. It ends
                // in the outer catch's else branch as a Failure.
                val data = responseSuccess.body() ?: throw NetworkError.BodyShouldNotBeNull
                @Suppress("UNCHECKED_CAST")
                val baseResponse = try {
                    // The cast below is unchecked because of erasure, so this class test is the
                    // only runtime check. The type argument of result is not verified, so a
                    // payload of the wrong shape is only detected when result is used.
                    if (!BaseResponse::class.java.isInstance(data)) throw NetworkError.CorruptResponse
                    data as BaseResponse<Boolean>
                } catch (csnbn: NetworkError.CorruptResponse) {
                    throw csnbn
                } catch (bsnbn: NetworkError.BodyShouldNotBeNull) {
                    throw bsnbn
                } catch (e: Exception) {
                    // Any other exception from the check or the cast is reported as UnknownError,
                    // and its original cause is not passed on.
                    throw NetworkError.UnknownError
                }
                try {
                    // Branches are tested in order, and the first match throws. For example, a
                    // response whose httpCode equals the SUCCESS code and whose errorCode equals
                    // the LOGOUT code raises SuccessMessage, so no logout event is posted. Control
                    // leaves this when normally only when no condition holds.
                    when {
                        baseResponse.httpCode == HttpCodeApi.SUCCESS.code -> { throw NetworkError.SuccessMessage(message = baseResponse.message)}
                        baseResponse.httpCode == HttpCodeApi.WARNING.code -> { throw NetworkError.WarningMessage(message = baseResponse.message)}
                        baseResponse.httpCode == HttpCodeApi.ERROR.code -> { throw NetworkError.ErrorMessage(message = baseResponse.message)}
                        baseResponse.errorCode == TypeErrorCodeApi.LOGOUT.code -> { throw NetworkError.LogoutMessage(message = baseResponse.message)}
                        // When typeCode is null, the safe call yields null, which never equals an
                        // Int code, so the test falls through. A WARNING type code becomes
                        // ApiErrorResponse built from userMessage, not WarningMessage, so it ends
                        // as a Failure passed to the callback and not as an EventBus status.
                        baseResponse.typeCode?.toInt() == TypeCodeApi.WARNING.code -> { throw NetworkError.ApiErrorResponse(message = baseResponse.userMessage ?: "")}
                        baseResponse.typeCode?.toInt() == TypeCodeApi.ERROR.code -> { throw NetworkError.UndefinedErrorResponse(message = baseResponse.userMessage ?: "")}
                        // hasError is the last check and is tested only when no code matched. Its
                        // error uses message, not userMessage.
                        baseResponse.hasError -> { throw NetworkError.ApiErrorResponse(baseResponse.message) }
                    }
                } catch (throwable: Exception) {
                    // The four message types are thrown again as new instances built from
                    // message.toString(), so a null message becomes the literal text "null".
                    // ApiErrorResponse and UndefinedErrorResponse pass through unchanged. Any
                    // other exception becomes UnknownError.
                    when (throwable) {
                        is NetworkError.SuccessMessage -> {throw NetworkError.SuccessMessage(message = throwable.message.toString())}
                        is NetworkError.WarningMessage -> { throw NetworkError.WarningMessage(message = throwable.message.toString())}
                        is NetworkError.ErrorMessage -> { throw NetworkError.ErrorMessage(message = throwable.message.toString())}
                        is NetworkError.LogoutMessage -> { throw NetworkError.LogoutMessage(message = throwable.message.toString())}
                        is NetworkError.ApiErrorResponse -> { throw throwable }
                        is NetworkError.UndefinedErrorResponse -> { throw throwable }
                        else -> { throw NetworkError.UnknownError }
                    }
                }
                // This line is reached only when every check above fell through. If result is
                // null, the !! throws NullPointerException, which the outer catch turns into a
                // Failure. This variant carries the server message as well as the data.
                result.invoke(ApiResponse.SuccessMessage(message = baseResponse.message, data = baseResponse.result!!))
            } catch (throwable: Exception) {
                // Routes every failure from the whole coroutine. Wait is ignored. The four message
                // types post events. In all these cases result is never called, so a caller
                // waiting only on the callback gets no reply.
                when (throwable) {
                    is NetworkError.Wait -> { }
                    is NetworkError.SuccessMessage -> {
                        // Posts to the default EventBus and pairs the SUCCESS code with the
                        // message, for whichever subscribers are registered.
                        EventBus.getDefault().post(CodeStatusEvent(
                            CodeStatus(
                                HttpCodeApi.SUCCESS.code,
                                throwable.message.toString()
                            )
                        ))
                    }
                    is NetworkError.WarningMessage -> {
                        EventBus.getDefault().post(CodeStatusEvent(
                            CodeStatus(
                                HttpCodeApi.WARNING.code,
                                throwable.message.toString()
                            )
                        ))
                    }
                    is NetworkError.ErrorMessage -> {
                        EventBus.getDefault().post(CodeStatusEvent(
                            CodeStatus(
                                HttpCodeApi.ERROR.code,
                                throwable.message.toString()
                            )
                        ))
                    }
                    is NetworkError.LogoutMessage -> {
                        // A logout signal is posted with true and the server message, and the
                        // caller's callback is skipped.
                        EventBus.getDefault().post(LogoutEventTicket(true, throwable.message.toString()))
                    }
                    else -> {
                        // Every remaining exception, including BodyShouldNotBeNull,
                        // CorruptResponse, UnknownError, ApiErrorResponse and
                        // UndefinedErrorResponse, is recorded and then reported to the caller as
                        // Failure. The Failure carries the text that apiClient derives from the
                        // exception.
                        FirebaseCrashlytics.getInstance().recordException(throwable)
                        val message: String = apiClient.getApiClientMessage(exception = throwable)
                        result.invoke(ApiResponse.Failure(message, throwable))
                    }
                }
            }
        }
    }

    /**
     * GETs the balance for a wallet and card and passes the BalanceResponseDTO to result as
     * Success, with no message.
     */
    override fun getWalletBalance(walletID: String, numberCard: String, result: (ApiResponse<BalanceResponseDTO>) -> Unit) {
        // Fills the template in two passes, and each run block receives the previous string as
        // this. walletID goes in under the "WalletID" key first, then numberCard under "CardID" on
        // that output.
        val endpoint: String = ApiEndPoints.Wallet.getBalance
            .run {
                ApiEndPoints.formatUrl(this, "WalletID" to walletID)
            }
            .run {
                ApiEndPoints.formatUrl(this, "CardID" to numberCard)
            }
        // Same error hook as in getValidateTransfer: the status code is ignored, and a non-null
        // body is thrown with its message or an empty string.
        val handleHttpError: (Int, BaseErrorResponse?) -> Unit = { _, errorBody ->
            if (errorBody != null) {
                throw NetworkError.ApiErrorResponse(errorBody.message ?: "")
            }
        }
        // A GET with an empty-string body and no query parameters. Everything that identifies the
        // balance is in the path.
        val request = ApiRequest(
            url = endpoint,
            method = RequestMethod.GET,
            headers = mapOf(),
            queryParams = mapOf(),
            body = "",
            responseType = object : TypeToken<BaseResponse<BalanceResponseDTO>>() {}.type
        )
        // Runs the same sequence as getValidateTransfer: execute, null check, class check, ordered
        // code tests, rethrow mapping. Only the cast target and the success value differ.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val responseSuccess: Response<Any> = apiClient.executeRequest(request, onErrorHttp = handleHttpError)
                val data = responseSuccess.body() ?: throw NetworkError.BodyShouldNotBeNull
                @Suppress("UNCHECKED_CAST")
                val baseResponse = try {
                    // Only the BaseResponse class is checked. The BalanceResponseDTO type argument
                    // is assumed.
                    if (!BaseResponse::class.java.isInstance(data)) throw NetworkError.CorruptResponse
                    data as BaseResponse<BalanceResponseDTO>
                } catch (csnbn: NetworkError.CorruptResponse) {
                    throw csnbn
                } catch (bsnbn: NetworkError.BodyShouldNotBeNull) {
                    throw bsnbn
                } catch (e: Exception) {
                    throw NetworkError.UnknownError
                }
                try {
                    when {
                        // The same check order applies here, so a SUCCESS httpCode posts a status
                        // event and stops the balance from reaching result.
                        baseResponse.httpCode == HttpCodeApi.SUCCESS.code -> { throw NetworkError.SuccessMessage(message = baseResponse.message)}
                        baseResponse.httpCode == HttpCodeApi.WARNING.code -> { throw NetworkError.WarningMessage(message = baseResponse.message)}
                        baseResponse.httpCode == HttpCodeApi.ERROR.code -> { throw NetworkError.ErrorMessage(message = baseResponse.message)}
                        baseResponse.errorCode == TypeErrorCodeApi.LOGOUT.code -> { throw NetworkError.LogoutMessage(message = baseResponse.message)}
                        baseResponse.typeCode?.toInt() == TypeCodeApi.WARNING.code -> { throw NetworkError.ApiErrorResponse(message = baseResponse.userMessage ?: "")}
                        baseResponse.typeCode?.toInt() == TypeCodeApi.ERROR.code -> { throw NetworkError.UndefinedErrorResponse(message = baseResponse.userMessage ?: "")}
                        baseResponse.hasError -> { throw NetworkError.ApiErrorResponse(baseResponse.message) }
                    }
                } catch (throwable: Exception) {
                    when (throwable) {
                        is NetworkError.SuccessMessage -> {throw NetworkError.SuccessMessage(message = throwable.message.toString())}
                        is NetworkError.WarningMessage -> { throw NetworkError.WarningMessage(message = throwable.message.toString())}
                        is NetworkError.ErrorMessage -> { throw NetworkError.ErrorMessage(message = throwable.message.toString())}
                        is NetworkError.LogoutMessage -> { throw NetworkError.LogoutMessage(message = throwable.message.toString())}
                        is NetworkError.ApiErrorResponse -> { throw throwable }
                        is NetworkError.UndefinedErrorResponse -> { throw throwable }
                        else -> { throw NetworkError.UnknownError }
                    }
                }
                // Wraps only the data in Success, with no server message, unlike the two transfer
                // calls. A null result becomes a NullPointerException and then a Failure.
                result.invoke(ApiResponse.Success(data = baseResponse.result!!))
            } catch (throwable: Exception) {
                // Same routing as getValidateTransfer: silent for Wait, EventBus for the message
                // and logout types, Crashlytics plus Failure for the rest.
                when (throwable) {
                    is NetworkError.Wait -> { }
                    is NetworkError.SuccessMessage -> { EventBus.getDefault().post(CodeStatusEvent(CodeStatus(HttpCodeApi.SUCCESS.code, throwable.message.toString()))) }
                    is NetworkError.WarningMessage -> { EventBus.getDefault().post(CodeStatusEvent(CodeStatus(HttpCodeApi.WARNING.code, throwable.message.toString()))) }
                    is NetworkError.ErrorMessage -> { EventBus.getDefault().post(CodeStatusEvent(CodeStatus(HttpCodeApi.ERROR.code, throwable.message.toString()))) }
                    is NetworkError.LogoutMessage -> { EventBus.getDefault().post(LogoutEventTicket(true, throwable.message.toString())) }
                    else -> {
                        FirebaseCrashlytics.getInstance().recordException(throwable)
                        val message: String = apiClient.getApiClientMessage(exception = throwable)
                        result.invoke(ApiResponse.Failure(message, throwable))
                    }
                }
            }
        }
    }

    /**
     * GETs a wallet's movements and returns the SearchMovementsResponseDTO as Success.
     */
    override fun getWalletMovements(walletID: String, searchMovementsRequestDTO: SearchMovementsRequestDTO, result: (ApiResponse<SearchMovementsResponseDTO>) -> Unit) {
        // Same error hook: status code ignored, non-null error body thrown as ApiErrorResponse.
        val handleHttpError: (Int, BaseErrorResponse?) -> Unit = { _, errorBody ->
            if (errorBody != null) {
                throw NetworkError.ApiErrorResponse(errorBody.message ?: "")
            }
        }
        // Only the "WalletID" placeholder is filled. The search criteria go in the query string,
        // not the path.
        val endpoint = ApiEndPoints.Wallet.getMovements.run {
            ApiEndPoints.formatUrl(this, "WalletID" to walletID)
        }
        // The search filters reach the server only through searchMovementsRequestDTO.toMap() as
        // query parameters, and the body is null.
        val request =  ApiRequest(
            url = endpoint,
            method = RequestMethod.GET,
            body = null,
            headers = mapOf(),
            queryParams = searchMovementsRequestDTO.toMap(),
            responseType = object : TypeToken<BaseResponse<SearchMovementsResponseDTO>>() {}.type,
        )
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Any exception from execution, including one from the error hook, goes to the
                // outer catch, as in the other methods.
                val responseSuccess: Response<Any> = apiClient.executeRequest(request, onErrorHttp = handleHttpError)
                val data = responseSuccess.body() ?: throw NetworkError.BodyShouldNotBeNull
                @Suppress("UNCHECKED_CAST")
                val baseResponse = try {
                    // Same class check, with SearchMovementsResponseDTO as the unchecked type
                    // argument.
                    if (!BaseResponse::class.java.isInstance(data)) throw NetworkError.CorruptResponse
                    data as BaseResponse<SearchMovementsResponseDTO>
                } catch (csnbn: NetworkError.CorruptResponse) {
                    throw csnbn
                } catch (bsnbn: NetworkError.BodyShouldNotBeNull) {
                    throw bsnbn
                } catch (e: Exception) {
                    throw NetworkError.UnknownError
                }
                try {
                    when {
                        // The same ordered code tests decide whether the movements are delivered
                        // or a status event or error is raised instead.
                        baseResponse.httpCode == HttpCodeApi.SUCCESS.code -> { throw NetworkError.SuccessMessage(message = baseResponse.message)}
                        baseResponse.httpCode == HttpCodeApi.WARNING.code -> { throw NetworkError.WarningMessage(message = baseResponse.message)}
                        baseResponse.httpCode == HttpCodeApi.ERROR.code -> { throw NetworkError.ErrorMessage(message = baseResponse.message)}
                        baseResponse.errorCode == TypeErrorCodeApi.LOGOUT.code -> { throw NetworkError.LogoutMessage(message = baseResponse.message)}
                        baseResponse.typeCode?.toInt() == TypeCodeApi.WARNING.code -> { throw NetworkError.ApiErrorResponse(message = baseResponse.userMessage ?: "")}
                        baseResponse.typeCode?.toInt() == TypeCodeApi.ERROR.code -> { throw NetworkError.UndefinedErrorResponse(message = baseResponse.userMessage ?: "")}
                        baseResponse.hasError -> { throw NetworkError.ApiErrorResponse(baseResponse.message) }
                    }
                } catch (throwable: Exception) {
                    when (throwable) {
                        is NetworkError.SuccessMessage -> {throw NetworkError.SuccessMessage(message = throwable.message.toString())}
                        is NetworkError.WarningMessage -> { throw NetworkError.WarningMessage(message = throwable.message.toString())}
                        is NetworkError.ErrorMessage -> { throw NetworkError.ErrorMessage(message = throwable.message.toString())}
                        is NetworkError.LogoutMessage -> { throw NetworkError.LogoutMessage(message = throwable.message.toString())}
                        is NetworkError.ApiErrorResponse -> { throw throwable }
                        is NetworkError.UndefinedErrorResponse -> { throw throwable }
                        else -> { throw NetworkError.UnknownError }
                    }
                }
                // Success with data only. It is reached only when no code test matched and result
                // is not null.
                result.invoke(ApiResponse.Success(data = baseResponse.result!!))
            } catch (throwable: Exception) {
                // The same routing: only the final else branch calls result, with a Failure.
                when (throwable) {
                    is NetworkError.Wait -> { }
                    is NetworkError.SuccessMessage -> { EventBus.getDefault().post(CodeStatusEvent(CodeStatus(HttpCodeApi.SUCCESS.code, throwable.message.toString()))) }
                    is NetworkError.WarningMessage -> { EventBus.getDefault().post(CodeStatusEvent(CodeStatus(HttpCodeApi.WARNING.code, throwable.message.toString()))) }
                    is NetworkError.ErrorMessage -> { EventBus.getDefault().post(CodeStatusEvent(CodeStatus(HttpCodeApi.ERROR.code, throwable.message.toString()))) }
                    is NetworkError.LogoutMessage -> { EventBus.getDefault().post(LogoutEventTicket(true, throwable.message.toString())) }
                    else -> {
                        FirebaseCrashlytics.getInstance().recordException(throwable)
                        val message: String = apiClient.getApiClientMessage(exception = throwable)
                        result.invoke(ApiResponse.Failure(message, throwable))
                    }
                }
            }
        }
    }

    /**
     * POSTs the transfer DTO to the wallet transfer endpoint and returns the Boolean result
     * together with the server message.
     */
    override fun transfer(request: TransferRequestDTO, result: (ApiResponse<Boolean>) -> Unit) {
        // Same error hook: the message of a non-null error body is rethrown as ApiErrorResponse.
        val handleHttpError: (Int, BaseErrorResponse?) -> Unit = { _, errorBody ->
            if (errorBody != null) {
                throw NetworkError.ApiErrorResponse(errorBody.message ?: "")
            }
        }
        // The request DTO is sent as the POST body. No headers or query parameters are added here.
        val transferRequest =  ApiRequest(
            url = ApiEndPoints.Wallet.transfer,
            method = RequestMethod.POST,
            body = request,
            headers = mapOf(),
            queryParams = mapOf(),
            responseType = object : TypeToken<BaseResponse<Boolean>>() {}.type,
        )
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // This is the only call in the class that passes an extra positional argument, 1,
                // before onErrorHttp. Its effect is decided by ApiClient.executeRequest.
                val responseSuccess: Response<Any> = apiClient.executeRequest(transferRequest, 1, onErrorHttp = handleHttpError)
                val data = responseSuccess.body() ?: throw NetworkError.BodyShouldNotBeNull
                @Suppress("UNCHECKED_CAST")
                val baseResponse = try {
                    // Same class check as the other methods, with Boolean as the unchecked type
                    // argument.
                    if (!BaseResponse::class.java.isInstance(data)) throw NetworkError.CorruptResponse
                    data as BaseResponse<Boolean>
                } catch (csnbn: NetworkError.CorruptResponse) {
                    throw csnbn
                } catch (bsnbn: NetworkError.BodyShouldNotBeNull) {
                    throw bsnbn
                } catch (e: Exception) {
                    throw NetworkError.UnknownError
                }
                try {
                    when {
                        // The same first-match order applies: a SUCCESS httpCode posts a status
                        // event instead of delivering the transfer result through the callback.
                        baseResponse.httpCode == HttpCodeApi.SUCCESS.code -> { throw NetworkError.SuccessMessage(message = baseResponse.message)}
                        baseResponse.httpCode == HttpCodeApi.WARNING.code -> { throw NetworkError.WarningMessage(message = baseResponse.message)}
                        baseResponse.httpCode == HttpCodeApi.ERROR.code -> { throw NetworkError.ErrorMessage(message = baseResponse.message)}
                        baseResponse.errorCode == TypeErrorCodeApi.LOGOUT.code -> { throw NetworkError.LogoutMessage(message = baseResponse.message)}
                        baseResponse.typeCode?.toInt() == TypeCodeApi.WARNING.code -> { throw NetworkError.ApiErrorResponse(message = baseResponse.userMessage ?: "")}
                        baseResponse.typeCode?.toInt() == TypeCodeApi.ERROR.code -> { throw NetworkError.UndefinedErrorResponse(message = baseResponse.userMessage ?: "")}
                        baseResponse.hasError -> { throw NetworkError.ApiErrorResponse(baseResponse.message) }
                    }
                } catch (throwable: Exception) {
                    when (throwable) {
                        is NetworkError.SuccessMessage -> {throw NetworkError.SuccessMessage(message = throwable.message.toString())}
                        is NetworkError.WarningMessage -> { throw NetworkError.WarningMessage(message = throwable.message.toString())}
                        is NetworkError.ErrorMessage -> { throw NetworkError.ErrorMessage(message = throwable.message.toString())}
                        is NetworkError.LogoutMessage -> { throw NetworkError.LogoutMessage(message = throwable.message.toString())}
                        is NetworkError.ApiErrorResponse -> { throw throwable }
                        is NetworkError.UndefinedErrorResponse -> { throw throwable }
                        else -> { throw NetworkError.UnknownError }
                    }
                }
                // Like getValidateTransfer, returns SuccessMessage carrying both the server
                // message and the Boolean. A null result ends as a Failure through the
                // NullPointerException.
                result.invoke(ApiResponse.SuccessMessage(message = baseResponse.message, data = baseResponse.result!!))
            } catch (throwable: Exception) {
                when (throwable) {
                    is NetworkError.Wait -> { }
                    is NetworkError.SuccessMessage -> { EventBus.getDefault().post(CodeStatusEvent(CodeStatus(HttpCodeApi.SUCCESS.code, throwable.message.toString()))) }
                    is NetworkError.WarningMessage -> { EventBus.getDefault().post(CodeStatusEvent(CodeStatus(HttpCodeApi.WARNING.code, throwable.message.toString()))) }
                    is NetworkError.ErrorMessage -> { EventBus.getDefault().post(CodeStatusEvent(CodeStatus(HttpCodeApi.ERROR.code, throwable.message.toString()))) }
                    is NetworkError.LogoutMessage -> { EventBus.getDefault().post(LogoutEventTicket(true, throwable.message.toString())) }
                    else -> {
                        // The exception is recorded before the caller is told, so the Failure
                        // callback runs only after Crashlytics has the exception.
                        FirebaseCrashlytics.getInstance().recordException(throwable)
                        val message: String = apiClient.getApiClientMessage(exception = throwable)
                        result.invoke(ApiResponse.Failure(message, throwable))
                    }
                }
            }
        }
    }
}
