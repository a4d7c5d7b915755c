/*
 * Implements the top-up balance gateway as callback-style network calls. Each public method builds
 * an ApiRequest for one endpoint, launches a coroutine on the main dispatcher, runs the request
 * through ApiClient.executeRequest and then classifies the returned BaseResponse. Every method
 * repeats the same three stages: unwrap the body and check that it is a BaseResponse, turn its
 * httpCode, errorCode, typeCode and hasError fields into a NetworkError with a first-match when,
 * and dispatch the result. Success, warning, error and logout messages are posted on the default
 * EventBus and never reach the caller's callback; other failures are recorded in Crashlytics and
 * returned as ApiResponse.Failure. Apart from its injected fields the class keeps no state between
 * calls, and nothing in it requires the calls to come in a particular order.
 */
package com.welranex.vinden.network.gateway.top_up_balance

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
import com.welranex.vinden.common.network.models.enums.NetworkError
import com.welranex.vinden.common.network.models.enums.RequestMethod
import com.welranex.vinden.common.preferences.AppPreferences
import com.welranex.vinden.helper.CodeStatus
import com.welranex.vinden.helper.event_bus.CodeStatusEvent
import com.welranex.vinden.helper.event_bus.LogoutEventTicket
import com.welranex.vinden.module.home.checkout.entity.DataCheckOutEntity
import com.welranex.vinden.network.base.dto.response.BaseResponse
import com.welranex.vinden.network.gateway.balances.response.WalletConfigResponseDTO
import com.welranex.vinden.network.gateway.endpoints.ApiEndPoints
import com.welranex.vinden.network.gateway.suggesitions.dto.request.RegisterPaymentMarketRequestDTO
import com.welranex.vinden.network.gateway.top_up_balance.dto.request.DisentCardLittlePayResquestDTO
import com.welranex.vinden.network.gateway.top_up_balance.dto.request.EstatusResquestDto
import com.welranex.vinden.network.gateway.top_up_balance.dto.request.ListTransLittlePayResquestDTO
import com.welranex.vinden.network.gateway.top_up_balance.dto.response.ConfigLittlePay
import com.welranex.vinden.network.gateway.top_up_balance.dto.response.ListCardLittlePayDTO
import com.welranex.vinden.network.gateway.top_up_balance.dto.response.ListTransLittlePayResponsetDTO
import com.welranex.vinden.network.gateway.top_up_balance.dto.response.OrderLittlePayResponseDTO
import com.welranex.vinden.network.gateway.top_up_balance.dto.response.OrderResponseDTO
import com.welranex.vinden.network.gateway.top_up_balance.dto.response.PackagesResponseDTO
import com.welranex.vinden.network.gateway.top_up_balance.dto.response.WalletValidityResponseDTO
import com.welranex.vinden.network.gateway.trasport_card.dto.response.CardConfigDTO
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

/**
 * Receives its ApiClient through constructor injection. That client executes every request and,
 * through getApiClientMessage, also builds the user-facing text of every Failure this class
 * reports.
 */
class TopUpBalanceGatewayImp @Inject constructor(
    private val apiClient: ApiClient,
    var pref: AppPreferences
) : ITopUpBalanceGatewayV2 {

    /**
     * Fetches the package list with a GET to the listPackages endpoint and delivers it as
     * ApiResponse.Success. The method returns at once. The callback runs later on the main
     * dispatcher, or never when the body resolves to one of the EventBus outcomes or to Wait.
     */
    override fun getPackageList(userID: String, result: (ApiResponse<List<PackagesResponseDTO>>) -> Unit) {
        // The anonymous TypeToken subclass keeps the full generic type
        // BaseResponse<List<PackagesResponseDTO>> past erasure, and ApiRequest carries it as
        // responseType. For this GET the body is an empty string.
        val request = ApiRequest(body = "", url = ApiEndPoints.TopUpBalance.listPackages, method = RequestMethod.GET, responseType = object : TypeToken<BaseResponse<List<PackagesResponseDTO>>>() {}.type)
        // GlobalScope ties the coroutine to no caller lifecycle, so it keeps running if the caller
        // goes away before the reply arrives. Dispatchers.Main means every invocation of result
        // happens on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // No onErrorHttp handler is passed here. An exception thrown by executeRequest
                // skips the body checks below and goes straight to the outer catch. There it
                // either matches one of the listed NetworkError types or becomes a Crashlytics
                // record and a Failure carrying that original exception.
                val response = apiClient.executeRequest<Any>(request)
                // This nested try narrows any problem in reading the body to three outcomes:
                // BodyShouldNotBeNull, CorruptResponse, or UnknownError for any other exception.
                val body = try {
                    // A missing body is treated as an error rather than an empty result, and the
                    // elvis throws before any field is read.
                    val rawBody = response.body() ?: throw NetworkError.BodyShouldNotBeNull
                    // isInstance checks only the raw class BaseResponse. Generic arguments are
                    // erased at runtime, so whether the result really is a list of packages is not
                    // verified here.
                    if (!BaseResponse::class.java.isInstance(rawBody)) throw NetworkError.CorruptResponse
                    rawBody
                } catch (cr: NetworkError.CorruptResponse) {
                    throw cr
                } catch (bsnbn: NetworkError.BodyShouldNotBeNull) {
                    throw bsnbn
                } catch (ex: Exception) {
                    // Any other exception, for example one thrown by body() itself, is replaced by
                    // UnknownError, so the original exception does not reach Crashlytics from this
                    // path.
                    throw NetworkError.UnknownError
                }
                // The cast is unchecked and succeeds for any BaseResponse. A mismatched result
                // type would only surface later, where the result is used as a list of
                // PackagesResponseDTO.
                val responseBody = body as BaseResponse<List<PackagesResponseDTO>>
                // The mapping works by throwing: each matching branch throws a NetworkError, and
                // the catch below decides which ones may leave unchanged. Only when no branch
                // matches does execution fall through to the result line.
                try {
                    // The when is first-match, so branch order decides the outcome. Trace: a body
                    // whose httpCode equals WARNING's code and whose errorCode equals LOGOUT's
                    // code yields WarningMessage and no logout event. A body whose codes miss the
                    // first four branches but whose typeCode equals WARNING's code yields
                    // ApiErrorResponse, not a warning event.
                    when {
                        // A body whose httpCode equals SUCCESS's code is also turned into an
                        // exception. The outer catch posts its message as a CodeStatusEvent and
                        // the callback is not called, so such a body never produces Success for
                        // the caller.
                        responseBody.httpCode == HttpCodeApi.SUCCESS.code -> throw NetworkError.SuccessMessage(responseBody.message)
                        responseBody.httpCode == HttpCodeApi.WARNING.code -> throw NetworkError.WarningMessage(responseBody.message)
                        responseBody.httpCode == HttpCodeApi.ERROR.code -> throw NetworkError.ErrorMessage(responseBody.message)
                        // LOGOUT is tested against errorCode, not httpCode, and only after all
                        // three httpCode comparisons have failed.
                        responseBody.errorCode == TypeErrorCodeApi.LOGOUT.code -> throw NetworkError.LogoutMessage(responseBody.message)
                        // When typeCode is null, the safe call gives null, the comparison is false
                        // and the next branch is tried. A null userMessage becomes an empty
                        // message, not a missing one.
                        responseBody.typeCode?.toInt() == TypeCodeApi.WARNING.code -> throw NetworkError.ApiErrorResponse(responseBody.userMessage ?: "")
                        // A typeCode equal to TypeCodeApi.ERROR's code maps to
                        // UndefinedErrorResponse rather than ErrorMessage. The caller therefore
                        // receives it as Failure through the callback instead of as an EventBus
                        // event.
                        responseBody.typeCode?.toInt() == TypeCodeApi.ERROR.code -> throw NetworkError.UndefinedErrorResponse(responseBody.userMessage ?: "")
                        // hasError is checked last, so it only matters when no code matched, and
                        // it uses message rather than userMessage. If every branch fails, the when
                        // yields Unit and control moves on to the result line.
                        responseBody.hasError -> throw NetworkError.ApiErrorResponse(responseBody.message)
                        else -> Unit
                    }
                } catch (nE: Exception) {
                    // Each expected type is rethrown so that it reaches the outer handler with its
                    // kind intact. The four message types are rebuilt from nE.message.toString(),
                    // which turns a null message into the literal text null. Any other exception
                    // raised while the checks are evaluated becomes UnknownError.
                    when (nE) {
                        is NetworkError.SuccessMessage -> throw NetworkError.SuccessMessage(nE.message.toString())
                        is NetworkError.WarningMessage -> throw NetworkError.WarningMessage(nE.message.toString())
                        is NetworkError.ErrorMessage -> throw NetworkError.ErrorMessage(nE.message.toString())
                        is NetworkError.LogoutMessage -> throw NetworkError.LogoutMessage(nE.message.toString())
                        is NetworkError.ApiErrorResponse -> throw nE
                        is NetworkError.UndefinedErrorResponse -> throw nE
                        else -> throw NetworkError.UnknownError
                    }
                }
                // This line is reached only when no branch threw. An empty list passes the
                // not-null assertion and arrives as Success with no packages. A null result throws
                // NullPointerException, which the outer catch reports as Failure. If the callback
                // itself throws here, that exception is caught below and result is called a second
                // time, with Failure.
                result(ApiResponse.Success(responseBody.result!!))
            } catch (e: Exception) {
                // Every failure is dispatched here. Wait is dropped silently, the three message
                // types become CodeStatusEvent posts, and LogoutMessage becomes a
                // LogoutEventTicket post. None of these five cases calls result, so a caller that
                // only listens to the callback sees nothing for them.
                when (e) {
                    is NetworkError.Wait -> {}
                    is NetworkError.SuccessMessage -> {
                        // The post goes to the process-wide default EventBus. Subscribers to
                        // CodeStatusEvent receive SUCCESS's code together with the server message
                        // carried by the exception.
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.SUCCESS.code,
                                    e.message.toString()
                                )
                            )
                        )
                    }
                    is NetworkError.WarningMessage -> {
                        // The text comes from the body's message field, not userMessage, because
                        // WarningMessage was built from message in the mapping above.
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.WARNING.code,
                                    e.message.toString()
                                )
                            )
                        )
                    }
                    is NetworkError.ErrorMessage -> {
                        // ERROR's code here always stems from httpCode. A typeCode-based error
                        // never reaches this branch because the mapping turned it into
                        // UndefinedErrorResponse.
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.ERROR.code,
                                    e.message.toString()
                                )
                            )
                        )
                    }
                    is NetworkError.LogoutMessage -> {
                        // The first argument is true in this and every other method, and the
                        // ticket carries the server message text.
                        EventBus.getDefault().post(
                            LogoutEventTicket(
                                true,
                                e.message.toString()
                            )
                        )
                    }
                    else -> {
                        // Everything else lands here: null or corrupt bodies, ApiErrorResponse,
                        // UndefinedErrorResponse, UnknownError, the NullPointerException from a
                        // null result and any other exception from executeRequest. Each one is
                        // recorded in Crashlytics before the callback is invoked.
                        FirebaseCrashlytics.getInstance().recordException(e)
                        // Failure pairs the client's message for the exception with the exception
                        // itself, so callers can branch on its type as well as show the text.
                        result(
                            ApiResponse.Failure(
                                apiClient.getApiClientMessage(e),
                                e
                            )
                        )
                    }
                }
            }
        }

    }

    /**
     * Asks the server to validate a recharge of amount for walletID with a GET. The Boolean answer
     * is reported together with the server message as ApiResponse.SuccessMessage.
     */
    override fun getValidateRecharges(walletID: String, amount: String, result: (ApiResponse<Boolean>) -> Unit) {
        // This onErrorHttp callback ignores both the status code and the error body, so any call
        // ApiClient makes to it has no effect in this method.
        val handleHttpError: (Int, BaseErrorResponse?) -> Unit = { _, _ -> }
        // The endpoint template is filled in two passes: the WalletID placeholder first, then
        // amount. Each pass works on the string returned by the previous one.
        var url = ApiEndPoints.TopUpBalance.validateRecharges
        // The key WalletID must match the placeholder name in the validateRecharges template
        // exactly. A mismatch leaves the template text in the URL.
        url = ApiEndPoints.formatUrl(url, "WalletID" to walletID)
        // amount is passed as the caller gave it, as a String.
        url = ApiEndPoints.formatUrl(url, "amount" to amount)
        // The body is null here, whereas getPackageList sends an empty string for its GET. The
        // responseType fixes the expected result to a Boolean.
        val request = ApiRequest(body = null, url = url, method = RequestMethod.GET, responseType = object : TypeToken<BaseResponse<Boolean>>() {}.type)
        // The coroutine runs on the main dispatcher in GlobalScope, as in getPackageList, so
        // result is invoked on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // The no-op handler is passed by name, so the parameters between request and
                // onErrorHttp keep their defaults.
                val response = apiClient.executeRequest<Any>(request, onErrorHttp = handleHttpError)
                // Body reading is the same three-way narrowing as in getPackageList:
                // BodyShouldNotBeNull, CorruptResponse or UnknownError.
                val body = try {
                    val rawBody = response.body() ?: throw NetworkError.BodyShouldNotBeNull
                    if (!BaseResponse::class.java.isInstance(rawBody)) throw NetworkError.CorruptResponse
                    rawBody
                } catch (cr: NetworkError.CorruptResponse) {
                    throw cr
                } catch (bsnbn: NetworkError.BodyShouldNotBeNull) {
                    throw bsnbn
                } catch (ex: Exception) {
                    throw NetworkError.UnknownError
                }
                // The unchecked cast fixes the element type to Boolean. A body that holds some
                // other result type is not detected by the cast itself.
                val responseBody = body as BaseResponse<Boolean>
                try {
                    // The mapping and its order are the same as in getPackageList. A validation
                    // that the server rejects through hasError therefore reaches the caller as
                    // Failure with ApiErrorResponse.
                    when {
                        responseBody.httpCode == HttpCodeApi.SUCCESS.code -> throw NetworkError.SuccessMessage(responseBody.message)
                        responseBody.httpCode == HttpCodeApi.WARNING.code -> throw NetworkError.WarningMessage(responseBody.message)
                        responseBody.httpCode == HttpCodeApi.ERROR.code -> throw NetworkError.ErrorMessage(responseBody.message)
                        responseBody.errorCode == TypeErrorCodeApi.LOGOUT.code -> throw NetworkError.LogoutMessage(responseBody.message)
                        responseBody.typeCode?.toInt() == TypeCodeApi.WARNING.code -> throw NetworkError.ApiErrorResponse(responseBody.userMessage ?: "")
                        responseBody.typeCode?.toInt() == TypeCodeApi.ERROR.code -> throw NetworkError.UndefinedErrorResponse(responseBody.userMessage ?: "")
                        responseBody.hasError -> throw NetworkError.ApiErrorResponse(responseBody.message)
                        else -> Unit
                    }
                } catch (nE: Exception) {
                    // Only ApiErrorResponse and UndefinedErrorResponse keep their original
                    // instances. The four message types are rebuilt, and anything else becomes
                    // UnknownError.
                    when (nE) {
                        is NetworkError.SuccessMessage -> throw NetworkError.SuccessMessage(nE.message.toString())
                        is NetworkError.WarningMessage -> throw NetworkError.WarningMessage(nE.message.toString())
                        is NetworkError.ErrorMessage -> throw NetworkError.ErrorMessage(nE.message.toString())
                        is NetworkError.LogoutMessage -> throw NetworkError.LogoutMessage(nE.message.toString())
                        is NetworkError.ApiErrorResponse -> throw nE
                        is NetworkError.UndefinedErrorResponse -> throw nE
                        else -> throw NetworkError.UnknownError
                    }
                }
                // Unlike getPackageList, the callback receives the message as well as the result.
                // Trace: a body with result false and no matching code or hasError arrives as
                // SuccessMessage(message, false), not as Failure. Only a null result turns into
                // Failure, through the NullPointerException.
                result(ApiResponse.SuccessMessage(responseBody.message, responseBody.result!!))

            } catch (e: Exception) {
                // Wait is ignored here as well. The other branches post the same events as in
                // getPackageList.
                when (e) {
                    is NetworkError.Wait -> {}
                    is NetworkError.SuccessMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.SUCCESS.code,
                                    e.message.toString()
                                )
                            )
                        )
                    }
                    is NetworkError.WarningMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.WARNING.code,
                                    e.message.toString()
                                )
                            )
                        )
                    }
                    is NetworkError.ErrorMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.ERROR.code,
                                    e.message.toString()
                                )
                            )
                        )
                    }
                    is NetworkError.LogoutMessage -> {
                        EventBus.getDefault().post(
                            LogoutEventTicket(
                                true,
                                e.message.toString()
                            )
                        )
                    }
                    else -> {
                        // Crashlytics records the exception before result is called, so an
                        // exception thrown by the callback cannot prevent the record.
                        FirebaseCrashlytics.getInstance().recordException(e)
                        result(
                            ApiResponse.Failure(
                                apiClient.getApiClientMessage(e),
                                e
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Validates a wallet by ID with a GET and returns its configuration as SuccessMessageCode.
     * That variant carries the server's errorCode next to the result and the message, even on
     * success.
     */
    override fun getWalletConfig(walletID: String, result: (ApiResponse<WalletConfigResponseDTO>) -> Unit) {
        // This onErrorHttp handler ignores its arguments, so HTTP error callbacks from ApiClient
        // do nothing here.
        val handleHttpError: (Int, BaseErrorResponse?) -> Unit = { _, _ -> }
        // The path template is a literal string rather than an ApiEndPoints constant. The WalletID
        // key of the pair must stay identical to the placeholder in the string.
        val url = ApiEndPoints.formatUrl("/api-movil/monederos/valida/{WalletID}", "WalletID" to walletID)
        // The body is null for this GET, and the responseType targets WalletConfigResponseDTO.
        val request = ApiRequest(body = null, url = url, method = RequestMethod.GET, responseType = object : TypeToken<BaseResponse<WalletConfigResponseDTO>>() {}.type)
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // An exception from executeRequest bypasses the body checks and is classified by
                // the outer catch.
                val response = apiClient.executeRequest<Any>(request, onErrorHttp = handleHttpError)
                // A null body gives BodyShouldNotBeNull, a non-BaseResponse body gives
                // CorruptResponse, and anything else gives UnknownError.
                val body = try {
                    val rawBody = response.body() ?: throw NetworkError.BodyShouldNotBeNull
                    if (!BaseResponse::class.java.isInstance(rawBody)) throw NetworkError.CorruptResponse
                    rawBody
                } catch (cr: NetworkError.CorruptResponse) {
                    throw cr
                } catch (bsnbn: NetworkError.BodyShouldNotBeNull) {
                    throw bsnbn
                } catch (ex: Exception) {
                    throw NetworkError.UnknownError
                }
                // The cast is unchecked for the WalletConfigResponseDTO argument. Only the raw
                // class was verified above.
                val responseBody = body as BaseResponse<WalletConfigResponseDTO>
                try {
                    // The same first-match order applies as in every method: the three httpCode
                    // values, then LOGOUT in errorCode, then the two typeCode values, then
                    // hasError.
                    when {
                        responseBody.httpCode == HttpCodeApi.SUCCESS.code -> throw NetworkError.SuccessMessage(responseBody.message)
                        responseBody.httpCode == HttpCodeApi.WARNING.code -> throw NetworkError.WarningMessage(responseBody.message)
                        responseBody.httpCode == HttpCodeApi.ERROR.code -> throw NetworkError.ErrorMessage(responseBody.message)
                        responseBody.errorCode == TypeErrorCodeApi.LOGOUT.code -> throw NetworkError.LogoutMessage(responseBody.message)
                        responseBody.typeCode?.toInt() == TypeCodeApi.WARNING.code -> throw NetworkError.ApiErrorResponse(responseBody.userMessage ?: "")
                        responseBody.typeCode?.toInt() == TypeCodeApi.ERROR.code -> throw NetworkError.UndefinedErrorResponse(responseBody.userMessage ?: "")
                        responseBody.hasError -> throw NetworkError.ApiErrorResponse(responseBody.message)
                        else -> Unit
                    }
                } catch (nE: Exception) {
                    // The rethrow rules are the same as in getPackageList, with non-listed
                    // exceptions collapsing into UnknownError.
                    when (nE) {
                        is NetworkError.SuccessMessage -> throw NetworkError.SuccessMessage(nE.message.toString())
                        is NetworkError.WarningMessage -> throw NetworkError.WarningMessage(nE.message.toString())
                        is NetworkError.ErrorMessage -> throw NetworkError.ErrorMessage(nE.message.toString())
                        is NetworkError.LogoutMessage -> throw NetworkError.LogoutMessage(nE.message.toString())
                        is NetworkError.ApiErrorResponse -> throw nE
                        is NetworkError.UndefinedErrorResponse -> throw nE
                        else -> throw NetworkError.UnknownError
                    }
                }
                // errorCode is passed on so that callers can branch on it. By this point it cannot
                // equal LOGOUT's code, because such a body already threw LogoutMessage unless an
                // httpCode branch threw first.
                result(ApiResponse.SuccessMessageCode(responseBody.result!!, responseBody.message, responseBody.errorCode))

            } catch (e: Exception) {
                // Dispatch is identical to the other methods, including the silent Wait branch.
                when (e) {
                    is NetworkError.Wait -> {}
                    is NetworkError.SuccessMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.SUCCESS.code,
                                    e.message.toString()
                                )
                            )
                        )
                    }
                    is NetworkError.WarningMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.WARNING.code,
                                    e.message.toString()
                                )
                            )
                        )
                    }
                    is NetworkError.ErrorMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.ERROR.code,
                                    e.message.toString()
                                )
                            )
                        )
                    }
                    is NetworkError.LogoutMessage -> {
                        EventBus.getDefault().post(
                            LogoutEventTicket(
                                true,
                                e.message.toString()
                            )
                        )
                    }
                    else -> {
                        // A null configuration result ends here as a NullPointerException and is
                        // reported as Failure.
                        FirebaseCrashlytics.getInstance().recordException(e)
                        result(
                            ApiResponse.Failure(
                                apiClient.getApiClientMessage(e),
                                e
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Validates a card number with a GET and returns its CardConfigDTO as plain Success. The
     * structure matches getWalletConfig, with the card number placed into the path.
     */
    override fun getCardConfig(
        cardNumber: String,
        result: (ApiResponse<CardConfigDTO>) -> Unit
    ) {
        // This no-op handler is passed to executeRequest, so onErrorHttp calls have no effect for
        // this request.
        val handleHttpError: (Int, BaseErrorResponse?) -> Unit = { _, _ -> }
        // The CardNumber key must match the {CardNumber} placeholder in the literal template. The
        // card number is inserted as given.
        val url = ApiEndPoints.formatUrl("/api-movil/tarjetas/valida/{CardNumber}", "CardNumber" to cardNumber)
        // The request has a null body, and its responseType names BaseResponse<CardConfigDTO>.
        val request = ApiRequest(
            body = null,
            url = url,
            method = RequestMethod.GET,
            responseType = object : TypeToken<BaseResponse<CardConfigDTO>>() {}.type
        )
        // The coroutine runs in GlobalScope on the main dispatcher, so the callback runs on the
        // main thread.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Only onErrorHttp is passed by name. Any exception from the call itself goes
                // straight to the outer catch.
                val response =
                    apiClient.executeRequest<Any>(request, onErrorHttp = handleHttpError)
                // Body reading uses the same narrowing: a null body, a non-BaseResponse body, or
                // any other exception that becomes UnknownError.
                val body = try {
                    val rawBody = response.body() ?: throw NetworkError.BodyShouldNotBeNull
                    if (!BaseResponse::class.java.isInstance(rawBody)) throw NetworkError.CorruptResponse
                    rawBody
                } catch (cr: NetworkError.CorruptResponse) {
                    throw cr
                } catch (bsnbn: NetworkError.BodyShouldNotBeNull) {
                    throw bsnbn
                } catch (ex: Exception) {
                    throw NetworkError.UnknownError
                }
                // The cast checks nothing about CardConfigDTO. A wrong element type shows up only
                // when the result is used.
                val responseBody = body as BaseResponse<CardConfigDTO>
                try {
                    when {
                        // Even with a SUCCESS httpCode the configuration is not returned. The
                        // message is posted as an event, and the callback stays silent.
                        responseBody.httpCode == HttpCodeApi.SUCCESS.code -> throw NetworkError.SuccessMessage(
                            responseBody.message
                        )
                        responseBody.httpCode == HttpCodeApi.WARNING.code -> throw NetworkError.WarningMessage(
                            responseBody.message
                        )
                        responseBody.httpCode == HttpCodeApi.ERROR.code -> throw NetworkError.ErrorMessage(
                            responseBody.message
                        )
                        // A LOGOUT errorCode is acted on only after the httpCode checks find no
                        // match, as in the other methods.
                        responseBody.errorCode == TypeErrorCodeApi.LOGOUT.code -> throw NetworkError.LogoutMessage(
                            responseBody.message
                        )
                        // A WARNING typeCode is reported to the caller as ApiErrorResponse
                        // carrying userMessage, or an empty string when userMessage is null.
                        responseBody.typeCode?.toInt() == TypeCodeApi.WARNING.code -> throw NetworkError.ApiErrorResponse(
                            responseBody.userMessage ?: ""
                        )
                        responseBody.typeCode?.toInt() == TypeCodeApi.ERROR.code -> throw NetworkError.UndefinedErrorResponse(
                            responseBody.userMessage ?: ""
                        )
                        // hasError only counts when no earlier branch matched.
                        responseBody.hasError -> throw NetworkError.ApiErrorResponse(
                            responseBody.message
                        )
                        else -> Unit
                    }
                } catch (nE: Exception) {
                    // The four message types are rebuilt from their message text, the two API
                    // error types pass through unchanged, and anything else becomes UnknownError.
                    when (nE) {
                        is NetworkError.SuccessMessage -> throw NetworkError.SuccessMessage(
                            nE.message.toString()
                        )
                        is NetworkError.WarningMessage -> throw NetworkError.WarningMessage(
                            nE.message.toString()
                        )
                        is NetworkError.ErrorMessage -> throw NetworkError.ErrorMessage(
                            nE.message.toString()
                        )
                        is NetworkError.LogoutMessage -> throw NetworkError.LogoutMessage(
                            nE.message.toString()
                        )
                        is NetworkError.ApiErrorResponse -> throw nE
                        is NetworkError.UndefinedErrorResponse -> throw nE
                        else -> throw NetworkError.UnknownError
                    }
                }
                // Success keeps neither the message nor the errorCode that getWalletConfig hands
                // on, so callers of this method see only the configuration.
                result(ApiResponse.Success(responseBody.result!!))
            } catch (e: Exception) {
                // The Wait branch is an empty block, so a Wait exception produces neither an event
                // nor a callback.
                when (e) {
                    is NetworkError.Wait -> {
                    }
                    is NetworkError.SuccessMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.SUCCESS.code,
                                    e.message.toString()
                                )
                            )
                        )
                    }
                    is NetworkError.WarningMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.WARNING.code,
                                    e.message.toString()
                                )
                            )
                        )
                    }
                    is NetworkError.ErrorMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.ERROR.code,
                                    e.message.toString()
                                )
                            )
                        )
                    }
                    is NetworkError.LogoutMessage -> {
                        EventBus.getDefault().post(
                            LogoutEventTicket(
                                true,
                                e.message.toString()
                            )
                        )
                    }
                    else -> {
                        // Anything not matched above is recorded in Crashlytics and then returned
                        // as Failure.
                        FirebaseCrashlytics.getInstance().recordException(e)
                        result(
                            ApiResponse.Failure(
                                apiClient.getApiClientMessage(e),
                                e
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Checks wallet validity with a parameterless GET. Nothing in the request names a wallet or a
     * user.
     */
    override fun walletValidity(result: (ApiResponse<WalletValidityResponseDTO>) -> Unit) {
        // The path is a literal string, not an ApiEndPoints constant. The body is an empty string,
        // as in getPackageList.
        val request = ApiRequest(body = "", url = "/api-movil/monederos/valida-vigencia", method = RequestMethod.GET, responseType = object : TypeToken<BaseResponse<WalletValidityResponseDTO>>() {}.type)
        // The coroutine runs in GlobalScope on the main dispatcher, so the callback runs on the
        // main thread.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // No onErrorHttp handler is passed, so the call uses ApiClient's default for that
                // parameter.
                val response = apiClient.executeRequest<Any>(request)
                // A missing body, a body of the wrong class, or any other failure while reading it
                // is narrowed to one of three NetworkError values.
                val body = try {
                    val rawBody = response.body() ?: throw NetworkError.BodyShouldNotBeNull
                    if (!BaseResponse::class.java.isInstance(rawBody)) throw NetworkError.CorruptResponse
                    rawBody
                } catch (cr: NetworkError.CorruptResponse) {
                    throw cr
                } catch (bsnbn: NetworkError.BodyShouldNotBeNull) {
                    throw bsnbn
                } catch (ex: Exception) {
                    throw NetworkError.UnknownError
                }
                // The cast is unchecked for WalletValidityResponseDTO.
                val responseBody = body as BaseResponse<WalletValidityResponseDTO>
                try {
                    // The first-match classification order is the same as in the other methods.
                    when {
                        responseBody.httpCode == HttpCodeApi.SUCCESS.code -> throw NetworkError.SuccessMessage(responseBody.message)
                        responseBody.httpCode == HttpCodeApi.WARNING.code -> throw NetworkError.WarningMessage(responseBody.message)
                        responseBody.httpCode == HttpCodeApi.ERROR.code -> throw NetworkError.ErrorMessage(responseBody.message)
                        responseBody.errorCode == TypeErrorCodeApi.LOGOUT.code -> throw NetworkError.LogoutMessage(responseBody.message)
                        responseBody.typeCode?.toInt() == TypeCodeApi.WARNING.code -> throw NetworkError.ApiErrorResponse(responseBody.userMessage ?: "")
                        responseBody.typeCode?.toInt() == TypeCodeApi.ERROR.code -> throw NetworkError.UndefinedErrorResponse(responseBody.userMessage ?: "")
                        responseBody.hasError -> throw NetworkError.ApiErrorResponse(responseBody.message)
                        else -> Unit
                    }
                } catch (nE: Exception) {
                    // Only the listed NetworkError types survive unchanged, and everything else
                    // becomes UnknownError.
                    when (nE) {
                        is NetworkError.SuccessMessage -> throw NetworkError.SuccessMessage(nE.message.toString())
                        is NetworkError.WarningMessage -> throw NetworkError.WarningMessage(nE.message.toString())
                        is NetworkError.ErrorMessage -> throw NetworkError.ErrorMessage(nE.message.toString())
                        is NetworkError.LogoutMessage -> throw NetworkError.LogoutMessage(nE.message.toString())
                        is NetworkError.ApiErrorResponse -> throw nE
                        is NetworkError.UndefinedErrorResponse -> throw nE
                        else -> throw NetworkError.UnknownError
                    }
                }
                // A body that passes every check but has a null result reaches the caller as
                // Failure, not as Success.
                result(ApiResponse.Success(responseBody.result!!))

            } catch (e: Exception) {
                // Wait is ignored, and the four message types go to the EventBus as in
                // getPackageList.
                when (e) {
                    is NetworkError.Wait -> {}
                    is NetworkError.SuccessMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.SUCCESS.code,
                                    e.message.toString()
                                )
                            )
                        )
                    }
                    is NetworkError.WarningMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.WARNING.code,
                                    e.message.toString()
                                )
                            )
                        )
                    }
                    is NetworkError.ErrorMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.ERROR.code,
                                    e.message.toString()
                                )
                            )
                        )
                    }
                    is NetworkError.LogoutMessage -> {
                        EventBus.getDefault().post(
                            LogoutEventTicket(
                                true,
                                e.message.toString()
                            )
                        )
                    }
                    else -> {
                        // The exception is recorded before the callback sees Failure.
                        FirebaseCrashlytics.getInstance().recordException(e)
                        result(
                            ApiResponse.Failure(
                                apiClient.getApiClientMessage(e),
                                e
                            )
                        )
                    }
                }
            }
        }

    }


    /**
     * Creates an order from the checkout data with a POST and returns the OrderResponseDTO as
     * Success.
     */
    override fun getIdOrder(data: DataCheckOutEntity, result: (ApiResponse<OrderResponseDTO>) -> Unit) {
        // This onErrorHttp handler ignores its arguments, so HTTP error callbacks do nothing for
        // this request.
        val handleHttpError: (Int, BaseErrorResponse?) -> Unit = { _, _ -> }
        // The DataCheckOutEntity goes into the request unchanged as its body, and the method is
        // POST.
        val request = ApiRequest(body = data, url = ApiEndPoints.TopUpBalance.createOrder, method = RequestMethod.POST, responseType = object : TypeToken<BaseResponse<OrderResponseDTO>>() {}.type)
        // The coroutine runs in GlobalScope on the main dispatcher, so the callback runs on the
        // main thread.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // This call passes 1 as the second positional argument of executeRequest, together
                // with the no-op onErrorHttp. getIdOrderLittlePay and disengagementCardLittlePay
                // also pass 1. The remaining methods leave that parameter at its default.
                val response = apiClient.executeRequest<Any>(request, 1, onErrorHttp = handleHttpError)
                // Body reading follows the same three-way narrowing as in getPackageList.
                val body = try {
                    val rawBody = response.body() ?: throw NetworkError.BodyShouldNotBeNull
                    if (!BaseResponse::class.java.isInstance(rawBody)) throw NetworkError.CorruptResponse
                    rawBody
                } catch (cr: NetworkError.CorruptResponse) {
                    throw cr
                } catch (bsnbn: NetworkError.BodyShouldNotBeNull) {
                    throw bsnbn
                } catch (ex: Exception) {
                    throw NetworkError.UnknownError
                }
                // The cast is unchecked for OrderResponseDTO.
                val responseBody = body as BaseResponse<OrderResponseDTO>
                try {
                    // As in every method, an order reply with httpCode equal to SUCCESS's code
                    // yields an event, not a Success callback.
                    when {
                        responseBody.httpCode == HttpCodeApi.SUCCESS.code -> throw NetworkError.SuccessMessage(responseBody.message)
                        responseBody.httpCode == HttpCodeApi.WARNING.code -> throw NetworkError.WarningMessage(responseBody.message)
                        responseBody.httpCode == HttpCodeApi.ERROR.code -> throw NetworkError.ErrorMessage(responseBody.message)
                        responseBody.errorCode == TypeErrorCodeApi.LOGOUT.code -> throw NetworkError.LogoutMessage(responseBody.message)
                        responseBody.typeCode?.toInt() == TypeCodeApi.WARNING.code -> throw NetworkError.ApiErrorResponse(responseBody.userMessage ?: "")
                        responseBody.typeCode?.toInt() == TypeCodeApi.ERROR.code -> throw NetworkError.UndefinedErrorResponse(responseBody.userMessage ?: "")
                        responseBody.hasError -> throw NetworkError.ApiErrorResponse(responseBody.message)
                        else -> Unit
                    }
                } catch (nE: Exception) {
                    // Rebuilt message types keep only their text. The two API error types keep
                    // their original instances.
                    when (nE) {
                        is NetworkError.SuccessMessage -> throw NetworkError.SuccessMessage(nE.message.toString())
                        is NetworkError.WarningMessage -> throw NetworkError.WarningMessage(nE.message.toString())
                        is NetworkError.ErrorMessage -> throw NetworkError.ErrorMessage(nE.message.toString())
                        is NetworkError.LogoutMessage -> throw NetworkError.LogoutMessage(nE.message.toString())
                        is NetworkError.ApiErrorResponse -> throw nE
                        is NetworkError.UndefinedErrorResponse -> throw nE
                        else -> throw NetworkError.UnknownError
                    }
                }
                // The order data reaches the caller only when no classification branch matched and
                // the result is not null.
                result(ApiResponse.Success(responseBody.result!!))

            } catch (e: Exception) {
                // Wait is ignored. The other branches post events or report Failure as in
                // getPackageList.
                when (e) {
                    is NetworkError.Wait -> {}
                    is NetworkError.SuccessMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.SUCCESS.code,
                                    e.message.toString()
                                )
                            )
                        )
                    }
                    is NetworkError.WarningMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.WARNING.code,
                                    e.message.toString()
                                )
                            )
                        )
                    }
                    is NetworkError.ErrorMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.ERROR.code,
                                    e.message.toString()
                                )
                            )
                        )
                    }
                    is NetworkError.LogoutMessage -> {
                        EventBus.getDefault().post(
                            LogoutEventTicket(
                                true,
                                e.message.toString()
                            )
                        )
                    }
                    else -> {
                        // A failed order creation is recorded in Crashlytics before the caller's
                        // callback receives Failure.
                        FirebaseCrashlytics.getInstance().recordException(e)
                        result(
                            ApiResponse.Failure(
                                apiClient.getApiClientMessage(e),
                                e
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Posts a RegisterPaymentMarketRequestDTO to the registerSuccesPay endpoint and returns the
     * server's Boolean as Success. registerCancelPay sends the same DTO type to a different
     * endpoint and passes no onErrorHttp.
     */
    override fun registerPaymentMarket(
        data: RegisterPaymentMarketRequestDTO,
        result: (ApiResponse<Boolean>) -> Unit
    ) {
        // This no-op onErrorHttp handler is the only thing that differs in the call compared with
        // registerCancelPay.
        val handleHttpError: (Int, BaseErrorResponse?) -> Unit = { _, _ -> }
        // The DTO is sent as the POST body, and the reply is expected as BaseResponse<Boolean>.
        val request = ApiRequest(body = data, url = ApiEndPoints.TopUpBalance.registerSuccesPay, method = RequestMethod.POST, responseType = object : TypeToken<BaseResponse<Boolean>>() {}.type)
        // The coroutine runs in GlobalScope on the main dispatcher, so the callback runs on the
        // main thread.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Only onErrorHttp is passed by name, so the second positional parameter keeps its
                // default here.
                val response = apiClient.executeRequest<Any>(request, onErrorHttp = handleHttpError)
                // Body reading uses the same narrowing as the other methods.
                val body = try {
                    val rawBody = response.body() ?: throw NetworkError.BodyShouldNotBeNull
                    if (!BaseResponse::class.java.isInstance(rawBody)) throw NetworkError.CorruptResponse
                    rawBody
                } catch (cr: NetworkError.CorruptResponse) {
                    throw cr
                } catch (bsnbn: NetworkError.BodyShouldNotBeNull) {
                    throw bsnbn
                } catch (ex: Exception) {
                    throw NetworkError.UnknownError
                }
                // The cast fixes the result to Boolean without checking it at runtime.
                val responseBody = body as BaseResponse<Boolean>
                try {
                    // A WARNING or ERROR httpCode on the reply becomes an EventBus post, and the
                    // caller's callback is not invoked.
                    when {
                        responseBody.httpCode == HttpCodeApi.SUCCESS.code -> throw NetworkError.SuccessMessage(responseBody.message)
                        responseBody.httpCode == HttpCodeApi.WARNING.code -> throw NetworkError.WarningMessage(responseBody.message)
                        responseBody.httpCode == HttpCodeApi.ERROR.code -> throw NetworkError.ErrorMessage(responseBody.message)
                        responseBody.errorCode == TypeErrorCodeApi.LOGOUT.code -> throw NetworkError.LogoutMessage(responseBody.message)
                        responseBody.typeCode?.toInt() == TypeCodeApi.WARNING.code -> throw NetworkError.ApiErrorResponse(responseBody.userMessage ?: "")
                        responseBody.typeCode?.toInt() == TypeCodeApi.ERROR.code -> throw NetworkError.UndefinedErrorResponse(responseBody.userMessage ?: "")
                        responseBody.hasError -> throw NetworkError.ApiErrorResponse(responseBody.message)
                        else -> Unit
                    }
                } catch (nE: Exception) {
                    // Only the listed NetworkError types keep their kind, and everything else
                    // becomes UnknownError.
                    when (nE) {
                        is NetworkError.SuccessMessage -> throw NetworkError.SuccessMessage(nE.message.toString())
                        is NetworkError.WarningMessage -> throw NetworkError.WarningMessage(nE.message.toString())
                        is NetworkError.ErrorMessage -> throw NetworkError.ErrorMessage(nE.message.toString())
                        is NetworkError.LogoutMessage -> throw NetworkError.LogoutMessage(nE.message.toString())
                        is NetworkError.ApiErrorResponse -> throw nE
                        is NetworkError.UndefinedErrorResponse -> throw nE
                        else -> throw NetworkError.UnknownError
                    }
                }
                // Success carries only the Boolean. A false result with no error fields is still
                // Success.
                result(ApiResponse.Success(responseBody.result!!))

            } catch (e: Exception) {
                // Dispatch is the same as in getPackageList, including the ignored Wait.
                when (e) {
                    is NetworkError.Wait -> {}
                    is NetworkError.SuccessMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.SUCCESS.code,
                                    e.message.toString()
                                )
                            )
                        )
                    }
                    is NetworkError.WarningMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.WARNING.code,
                                    e.message.toString()
                                )
                            )
                        )
                    }
                    is NetworkError.ErrorMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.ERROR.code,
                                    e.message.toString()
                                )
                            )
                        )
                    }
                    is NetworkError.LogoutMessage -> {
                        EventBus.getDefault().post(
                            LogoutEventTicket(
                                true,
                                e.message.toString()
                            )
                        )
                    }
                    else -> {
                        // The exception is recorded in Crashlytics before result receives Failure.
                        FirebaseCrashlytics.getInstance().recordException(e)
                        result(
                            ApiResponse.Failure(
                                apiClient.getApiClientMessage(e),
                                e
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Posts the same RegisterPaymentMarketRequestDTO type as registerPaymentMarket to the
     * registerCancelPay endpoint and returns the server's Boolean as Success.
     */
    override fun registerCancelPay(
        data: RegisterPaymentMarketRequestDTO,
        result: (ApiResponse<Boolean>) -> Unit
    ) {
        // The DTO is the POST body, and the responseType expects BaseResponse<Boolean>.
        val request = ApiRequest(body = data, url = ApiEndPoints.TopUpBalance.registerCancelPay, method = RequestMethod.POST, responseType = object : TypeToken<BaseResponse<Boolean>>() {}.type)
        // The coroutine runs in GlobalScope on the main dispatcher, so the callback runs on the
        // main thread.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // No onErrorHttp is passed here, unlike registerPaymentMarket.
                val response = apiClient.executeRequest<Any>(request)
                // A null body, a body of the wrong class, or any other reading failure becomes one
                // of the three body errors.
                val body = try {
                    val rawBody = response.body() ?: throw NetworkError.BodyShouldNotBeNull
                    if (!BaseResponse::class.java.isInstance(rawBody)) throw NetworkError.CorruptResponse
                    rawBody
                } catch (cr: NetworkError.CorruptResponse) {
                    throw cr
                } catch (bsnbn: NetworkError.BodyShouldNotBeNull) {
                    throw bsnbn
                } catch (ex: Exception) {
                    throw NetworkError.UnknownError
                }
                // The cast is unchecked for the Boolean argument.
                val responseBody = body as BaseResponse<Boolean>
                try {
                    // The classification order is the same as in every other method.
                    when {
                        responseBody.httpCode == HttpCodeApi.SUCCESS.code -> throw NetworkError.SuccessMessage(responseBody.message)
                        responseBody.httpCode == HttpCodeApi.WARNING.code -> throw NetworkError.WarningMessage(responseBody.message)
                        responseBody.httpCode == HttpCodeApi.ERROR.code -> throw NetworkError.ErrorMessage(responseBody.message)
                        responseBody.errorCode == TypeErrorCodeApi.LOGOUT.code -> throw NetworkError.LogoutMessage(responseBody.message)
                        responseBody.typeCode?.toInt() == TypeCodeApi.WARNING.code -> throw NetworkError.ApiErrorResponse(responseBody.userMessage ?: "")
                        responseBody.typeCode?.toInt() == TypeCodeApi.ERROR.code -> throw NetworkError.UndefinedErrorResponse(responseBody.userMessage ?: "")
                        responseBody.hasError -> throw NetworkError.ApiErrorResponse(responseBody.message)
                        else -> Unit
                    }
                } catch (nE: Exception) {
                    // The four message types are rebuilt, the two API errors pass through
                    // unchanged, and the rest becomes UnknownError.
                    when (nE) {
                        is NetworkError.SuccessMessage -> throw NetworkError.SuccessMessage(nE.message.toString())
                        is NetworkError.WarningMessage -> throw NetworkError.WarningMessage(nE.message.toString())
                        is NetworkError.ErrorMessage -> throw NetworkError.ErrorMessage(nE.message.toString())
                        is NetworkError.LogoutMessage -> throw NetworkError.LogoutMessage(nE.message.toString())
                        is NetworkError.ApiErrorResponse -> throw nE
                        is NetworkError.UndefinedErrorResponse -> throw nE
                        else -> throw NetworkError.UnknownError
                    }
                }
                // A null result becomes Failure through the NullPointerException, and any non-null
                // Boolean becomes Success.
                result(ApiResponse.Success(responseBody.result!!))

            } catch (e: Exception) {
                // Wait is dropped silently, as in registerPaymentMarket.
                when (e) {
                    is NetworkError.Wait -> {}
                    is NetworkError.SuccessMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.SUCCESS.code,
                                    e.message.toString()
                                )
                            )
                        )
                    }
                    is NetworkError.WarningMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.WARNING.code,
                                    e.message.toString()
                                )
                            )
                        )
                    }
                    is NetworkError.ErrorMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.ERROR.code,
                                    e.message.toString()
                                )
                            )
                        )
                    }
                    is NetworkError.LogoutMessage -> {
                        EventBus.getDefault().post(
                            LogoutEventTicket(
                                true,
                                e.message.toString()
                            )
                        )
                    }
                    else -> {
                        // Failures that are not EventBus messages are logged to Crashlytics, then
                        // returned as Failure.
                        FirebaseCrashlytics.getInstance().recordException(e)
                        result(
                            ApiResponse.Failure(
                                apiClient.getApiClientMessage(e),
                                e
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Posts an EstatusResquestDto to the registerPendingPay endpoint and returns the server's
     * Boolean as Success. registerAbandonedPay has the same shape with another endpoint.
     */
    override fun registerPendingPay(
        data: EstatusResquestDto,
        result: (ApiResponse<Boolean>) -> Unit
    ) {
        // The status DTO is the POST body, and the reply is read as BaseResponse<Boolean>.
        val request = ApiRequest(body = data, url = ApiEndPoints.TopUpBalance.registerPendingPay, method = RequestMethod.POST, responseType = object : TypeToken<BaseResponse<Boolean>>() {}.type)
        // The coroutine runs in GlobalScope on the main dispatcher, so the callback runs on the
        // main thread.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // No onErrorHttp handler is passed, and an exception from the call is classified
                // by the outer catch.
                val response = apiClient.executeRequest<Any>(request)
                // Body reading follows the same three-way narrowing.
                val body = try {
                    val rawBody = response.body() ?: throw NetworkError.BodyShouldNotBeNull
                    if (!BaseResponse::class.java.isInstance(rawBody)) throw NetworkError.CorruptResponse
                    rawBody
                } catch (cr: NetworkError.CorruptResponse) {
                    throw cr
                } catch (bsnbn: NetworkError.BodyShouldNotBeNull) {
                    throw bsnbn
                } catch (ex: Exception) {
                    throw NetworkError.UnknownError
                }
                // The cast does not verify that the result really is a Boolean.
                val responseBody = body as BaseResponse<Boolean>
                try {
                    // The first-match order is the same as in getPackageList.
                    when {
                        responseBody.httpCode == HttpCodeApi.SUCCESS.code -> throw NetworkError.SuccessMessage(responseBody.message)
                        responseBody.httpCode == HttpCodeApi.WARNING.code -> throw NetworkError.WarningMessage(responseBody.message)
                        responseBody.httpCode == HttpCodeApi.ERROR.code -> throw NetworkError.ErrorMessage(responseBody.message)
                        responseBody.errorCode == TypeErrorCodeApi.LOGOUT.code -> throw NetworkError.LogoutMessage(responseBody.message)
                        responseBody.typeCode?.toInt() == TypeCodeApi.WARNING.code -> throw NetworkError.ApiErrorResponse(responseBody.userMessage ?: "")
                        responseBody.typeCode?.toInt() == TypeCodeApi.ERROR.code -> throw NetworkError.UndefinedErrorResponse(responseBody.userMessage ?: "")
                        responseBody.hasError -> throw NetworkError.ApiErrorResponse(responseBody.message)
                        else -> Unit
                    }
                } catch (nE: Exception) {
                    // Any exception outside the listed types is collapsed into UnknownError.
                    when (nE) {
                        is NetworkError.SuccessMessage -> throw NetworkError.SuccessMessage(nE.message.toString())
                        is NetworkError.WarningMessage -> throw NetworkError.WarningMessage(nE.message.toString())
                        is NetworkError.ErrorMessage -> throw NetworkError.ErrorMessage(nE.message.toString())
                        is NetworkError.LogoutMessage -> throw NetworkError.LogoutMessage(nE.message.toString())
                        is NetworkError.ApiErrorResponse -> throw nE
                        is NetworkError.UndefinedErrorResponse -> throw nE
                        else -> throw NetworkError.UnknownError
                    }
                }
                // Success is reported only for a body that matched none of the branches and has a
                // non-null result.
                result(ApiResponse.Success(responseBody.result!!))

            } catch (e: Exception) {
                // Wait is ignored. The message types go to the EventBus.
                when (e) {
                    is NetworkError.Wait -> {}
                    is NetworkError.SuccessMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.SUCCESS.code,
                                    e.message.toString()
                                )
                            )
                        )
                    }
                    is NetworkError.WarningMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.WARNING.code,
                                    e.message.toString()
                                )
                            )
                        )
                    }
                    is NetworkError.ErrorMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.ERROR.code,
                                    e.message.toString()
                                )
                            )
                        )
                    }
                    is NetworkError.LogoutMessage -> {
                        EventBus.getDefault().post(
                            LogoutEventTicket(
                                true,
                                e.message.toString()
                            )
                        )
                    }
                    else -> {
                        // The exception is recorded, then handed to the callback inside Failure.
                        FirebaseCrashlytics.getInstance().recordException(e)
                        result(
                            ApiResponse.Failure(
                                apiClient.getApiClientMessage(e),
                                e
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Posts an EstatusResquestDto to the registerAbandonedPay endpoint and returns the server's
     * Boolean as Success. Its flow is the same as registerPendingPay.
     */
    override fun registerAbandonedPay(
        data: EstatusResquestDto,
        result: (ApiResponse<Boolean>) -> Unit
    ) {
        // The status DTO is the POST body, and the reply is read as BaseResponse<Boolean>.
        val request = ApiRequest(body = data, url = ApiEndPoints.TopUpBalance.registerAbandonedPay, method = RequestMethod.POST, responseType = object : TypeToken<BaseResponse<Boolean>>() {}.type)
        // The coroutine runs in GlobalScope on the main dispatcher, so the callback runs on the
        // main thread.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // No onErrorHttp handler and no second positional argument are passed.
                val response = apiClient.executeRequest<Any>(request)
                // A null body, a body of the wrong class, or any other reading failure is narrowed
                // to one of three errors.
                val body = try {
                    val rawBody = response.body() ?: throw NetworkError.BodyShouldNotBeNull
                    if (!BaseResponse::class.java.isInstance(rawBody)) throw NetworkError.CorruptResponse
                    rawBody
                } catch (cr: NetworkError.CorruptResponse) {
                    throw cr
                } catch (bsnbn: NetworkError.BodyShouldNotBeNull) {
                    throw bsnbn
                } catch (ex: Exception) {
                    throw NetworkError.UnknownError
                }
                // The cast is unchecked for Boolean.
                val responseBody = body as BaseResponse<Boolean>
                try {
                    // The classification order is the same as in every method of this class.
                    when {
                        responseBody.httpCode == HttpCodeApi.SUCCESS.code -> throw NetworkError.SuccessMessage(responseBody.message)
                        responseBody.httpCode == HttpCodeApi.WARNING.code -> throw NetworkError.WarningMessage(responseBody.message)
                        responseBody.httpCode == HttpCodeApi.ERROR.code -> throw NetworkError.ErrorMessage(responseBody.message)
                        responseBody.errorCode == TypeErrorCodeApi.LOGOUT.code -> throw NetworkError.LogoutMessage(responseBody.message)
                        responseBody.typeCode?.toInt() == TypeCodeApi.WARNING.code -> throw NetworkError.ApiErrorResponse(responseBody.userMessage ?: "")
                        responseBody.typeCode?.toInt() == TypeCodeApi.ERROR.code -> throw NetworkError.UndefinedErrorResponse(responseBody.userMessage ?: "")
                        responseBody.hasError -> throw NetworkError.ApiErrorResponse(responseBody.message)
                        else -> Unit
                    }
                } catch (nE: Exception) {
                    // The rethrow rules are the same as in the other methods.
                    when (nE) {
                        is NetworkError.SuccessMessage -> throw NetworkError.SuccessMessage(nE.message.toString())
                        is NetworkError.WarningMessage -> throw NetworkError.WarningMessage(nE.message.toString())
                        is NetworkError.ErrorMessage -> throw NetworkError.ErrorMessage(nE.message.toString())
                        is NetworkError.LogoutMessage -> throw NetworkError.LogoutMessage(nE.message.toString())
                        is NetworkError.ApiErrorResponse -> throw nE
                        is NetworkError.UndefinedErrorResponse -> throw nE
                        else -> throw NetworkError.UnknownError
                    }
                }
                // The caller receives Success with the Boolean only when no branch threw.
                result(ApiResponse.Success(responseBody.result!!))

            } catch (e: Exception) {
                // Wait is dropped, and the message types become EventBus posts.
                when (e) {
                    is NetworkError.Wait -> {}
                    is NetworkError.SuccessMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.SUCCESS.code,
                                    e.message.toString()
                                )
                            )
                        )
                    }
                    is NetworkError.WarningMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.WARNING.code,
                                    e.message.toString()
                                )
                            )
                        )
                    }
                    is NetworkError.ErrorMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.ERROR.code,
                                    e.message.toString()
                                )
                            )
                        )
                    }
                    is NetworkError.LogoutMessage -> {
                        EventBus.getDefault().post(
                            LogoutEventTicket(
                                true,
                                e.message.toString()
                            )
                        )
                    }
                    else -> {
                        // Crashlytics records the exception before the callback gets Failure.
                        FirebaseCrashlytics.getInstance().recordException(e)
                        result(
                            ApiResponse.Failure(
                                apiClient.getApiClientMessage(e),
                                e
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Requests a new LittlePay order with a GET and returns the OrderLittlePayResponseDTO as
     * Success. It is the first of the five LittlePay methods, none of which ignores Wait.
     */
    override fun getIdOrderLittlePay(result: (ApiResponse<OrderLittlePayResponseDTO>) -> Unit) {
        val handleHttpError: (Int, BaseErrorResponse?) -> Unit = { _, _ -> }
        // The body is an empty string for this GET, as in getPackageList.
        val request = ApiRequest(body = "", url = ApiEndPoints.TopUpBalance.createOrderLittlePay, method = RequestMethod.GET, responseType = object : TypeToken<BaseResponse<OrderLittlePayResponseDTO>>() {}.type)
        // The coroutine runs in GlobalScope on the main dispatcher, so the callback runs on the
        // main thread.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // 1 is passed as the second positional argument, as in getIdOrder. No onErrorHttp
                // is given.
                val response = apiClient.executeRequest<Any>(request, 1)
                // Body reading follows the same narrowing to BodyShouldNotBeNull, CorruptResponse
                // or UnknownError.
                val body = try {
                    val rawBody = response.body() ?: throw NetworkError.BodyShouldNotBeNull
                    if (!BaseResponse::class.java.isInstance(rawBody)) throw NetworkError.CorruptResponse
                    rawBody
                } catch (cr: NetworkError.CorruptResponse) {
                    throw cr
                } catch (bsnbn: NetworkError.BodyShouldNotBeNull) {
                    throw bsnbn
                } catch (ex: Exception) {
                    throw NetworkError.UnknownError
                }
                // The cast is unchecked for OrderLittlePayResponseDTO.
                val responseBody = body as BaseResponse<OrderLittlePayResponseDTO>
                try {
                    // The classification order is the same as in getPackageList.
                    when {
                        responseBody.httpCode == HttpCodeApi.SUCCESS.code -> throw NetworkError.SuccessMessage(responseBody.message)
                        responseBody.httpCode == HttpCodeApi.WARNING.code -> throw NetworkError.WarningMessage(responseBody.message)
                        responseBody.httpCode == HttpCodeApi.ERROR.code -> throw NetworkError.ErrorMessage(responseBody.message)
                        responseBody.errorCode == TypeErrorCodeApi.LOGOUT.code -> throw NetworkError.LogoutMessage(responseBody.message)
                        responseBody.typeCode?.toInt() == TypeCodeApi.WARNING.code -> throw NetworkError.ApiErrorResponse(responseBody.userMessage ?: "")
                        responseBody.typeCode?.toInt() == TypeCodeApi.ERROR.code -> throw NetworkError.UndefinedErrorResponse(responseBody.userMessage ?: "")
                        responseBody.hasError -> throw NetworkError.ApiErrorResponse(responseBody.message)
                        else -> Unit
                    }
                } catch (nE: Exception) {
                    // Only the listed NetworkError types leave this block unchanged in kind.
                    when (nE) {
                        is NetworkError.SuccessMessage -> throw NetworkError.SuccessMessage(nE.message.toString())
                        is NetworkError.WarningMessage -> throw NetworkError.WarningMessage(nE.message.toString())
                        is NetworkError.ErrorMessage -> throw NetworkError.ErrorMessage(nE.message.toString())
                        is NetworkError.LogoutMessage -> throw NetworkError.LogoutMessage(nE.message.toString())
                        is NetworkError.ApiErrorResponse -> throw nE
                        is NetworkError.UndefinedErrorResponse -> throw nE
                        else -> throw NetworkError.UnknownError
                    }
                }
                // A null order result turns into Failure through the not-null assertion.
                result(ApiResponse.Success(responseBody.result!!))

            } catch (e: Exception) {
                // This when has no Wait branch. A NetworkError.Wait reaching here falls to else
                // and is recorded in Crashlytics and returned as Failure, whereas the ten methods
                // above ignore it.
                when (e) {
                    is NetworkError.SuccessMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.SUCCESS.code,
                                    e.message.toString()
                                )
                            )
                        )
                    }
                    is NetworkError.WarningMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.WARNING.code,
                                    e.message.toString()
                                )
                            )
                        )
                    }
                    is NetworkError.ErrorMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.ERROR.code,
                                    e.message.toString()
                                )
                            )
                        )
                    }
                    is NetworkError.LogoutMessage -> {
                        EventBus.getDefault().post(
                            LogoutEventTicket(
                                true,
                                e.message.toString()
                            )
                        )
                    }
                    else -> {
                        // Besides the usual failures, this branch also handles Wait for this
                        // method.
                        FirebaseCrashlytics.getInstance().recordException(e)
                        result(
                            ApiResponse.Failure(
                                apiClient.getApiClientMessage(e),
                                e
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Fetches the LittlePay card list with a GET and returns the ListCardLittlePayDTO as Success.
     */
    override fun getListCardLittlePay(result: (ApiResponse<ListCardLittlePayDTO>) -> Unit) {
        // The body is an empty string, and the responseType names
        // BaseResponse<ListCardLittlePayDTO>.
        val request = ApiRequest(body = "", url = ApiEndPoints.TopUpBalance.listCardLittlePay, method = RequestMethod.GET, responseType = object : TypeToken<BaseResponse<ListCardLittlePayDTO>>() {}.type)
        // The coroutine runs in GlobalScope on the main dispatcher, so the callback runs on the
        // main thread.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // No onErrorHttp and no second positional argument are passed.
                val response = apiClient.executeRequest<Any>(request)
                // A null body, a body of the wrong class, or any other reading failure is narrowed
                // to one of three errors.
                val body = try {
                    val rawBody = response.body() ?: throw NetworkError.BodyShouldNotBeNull
                    if (!BaseResponse::class.java.isInstance(rawBody)) throw NetworkError.CorruptResponse
                    rawBody
                } catch (cr: NetworkError.CorruptResponse) {
                    throw cr
                } catch (bsnbn: NetworkError.BodyShouldNotBeNull) {
                    throw bsnbn
                } catch (ex: Exception) {
                    throw NetworkError.UnknownError
                }
                // The cast is unchecked for ListCardLittlePayDTO.
                val responseBody = body as BaseResponse<ListCardLittlePayDTO>
                try {
                    // The same ordered mapping applies: httpCode, then LOGOUT, then typeCode, then
                    // hasError.
                    when {
                        responseBody.httpCode == HttpCodeApi.SUCCESS.code -> throw NetworkError.SuccessMessage(responseBody.message)
                        responseBody.httpCode == HttpCodeApi.WARNING.code -> throw NetworkError.WarningMessage(responseBody.message)
                        responseBody.httpCode == HttpCodeApi.ERROR.code -> throw NetworkError.ErrorMessage(responseBody.message)
                        responseBody.errorCode == TypeErrorCodeApi.LOGOUT.code -> throw NetworkError.LogoutMessage(responseBody.message)
                        responseBody.typeCode?.toInt() == TypeCodeApi.WARNING.code -> throw NetworkError.ApiErrorResponse(responseBody.userMessage ?: "")
                        responseBody.typeCode?.toInt() == TypeCodeApi.ERROR.code -> throw NetworkError.UndefinedErrorResponse(responseBody.userMessage ?: "")
                        responseBody.hasError -> throw NetworkError.ApiErrorResponse(responseBody.message)
                        else -> Unit
                    }
                } catch (nE: Exception) {
                    // The rethrow rules are the same as in the other methods.
                    when (nE) {
                        is NetworkError.SuccessMessage -> throw NetworkError.SuccessMessage(nE.message.toString())
                        is NetworkError.WarningMessage -> throw NetworkError.WarningMessage(nE.message.toString())
                        is NetworkError.ErrorMessage -> throw NetworkError.ErrorMessage(nE.message.toString())
                        is NetworkError.LogoutMessage -> throw NetworkError.LogoutMessage(nE.message.toString())
                        is NetworkError.ApiErrorResponse -> throw nE
                        is NetworkError.UndefinedErrorResponse -> throw nE
                        else -> throw NetworkError.UnknownError
                    }
                }
                // A non-null card list object is delivered as Success. A null one becomes Failure.
                result(ApiResponse.Success(responseBody.result!!))

            } catch (e: Exception) {
                // There is no Wait branch here, so Wait is treated like any unexpected exception.
                when (e) {
                    is NetworkError.SuccessMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.SUCCESS.code,
                                    e.message.toString()
                                )
                            )
                        )
                    }
                    is NetworkError.WarningMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.WARNING.code,
                                    e.message.toString()
                                )
                            )
                        )
                    }
                    is NetworkError.ErrorMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.ERROR.code,
                                    e.message.toString()
                                )
                            )
                        )
                    }
                    is NetworkError.LogoutMessage -> {
                        EventBus.getDefault().post(
                            LogoutEventTicket(
                                true,
                                e.message.toString()
                            )
                        )
                    }
                    else -> {
                        // The exception is logged to Crashlytics and returned as Failure.
                        FirebaseCrashlytics.getInstance().recordException(e)
                        result(
                            ApiResponse.Failure(
                                apiClient.getApiClientMessage(e),
                                e
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Sends a DisentCardLittlePayResquestDTO with a POST and returns SuccessMessageCode. It is the
     * only method that adds its own error check before the shared mapping and can report
     * VerificationError.IncorrectCode.
     */
    override fun disengagementCardLittlePay(data: DisentCardLittlePayResquestDTO, result: (ApiResponse<Boolean>) -> Unit) {
        // This no-op handler is passed to executeRequest, so onErrorHttp calls have no effect for
        // this request.
        val handleHttpError: (Int, BaseErrorResponse?) -> Unit = { _, _ -> }
        // The DTO is the POST body, and the reply is read as BaseResponse<Boolean>.
        val request = ApiRequest(body = data, url = ApiEndPoints.TopUpBalance.disengagementCardLittlePay, method = RequestMethod.POST, responseType = object : TypeToken<BaseResponse<Boolean>>() {}.type)
        // The coroutine runs in GlobalScope on the main dispatcher, so the callback runs on the
        // main thread.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Like getIdOrder, this call passes both 1 and the no-op onErrorHttp.
                val response = apiClient.executeRequest<Any>(request, 1, onErrorHttp = handleHttpError)
                // Body reading uses the same three-way narrowing, and it runs before the
                // verification check.
                val body = try {
                    val rawBody = response.body() ?: throw NetworkError.BodyShouldNotBeNull
                    if (!BaseResponse::class.java.isInstance(rawBody)) throw NetworkError.CorruptResponse
                    rawBody
                } catch (cr: NetworkError.CorruptResponse) {
                    throw cr
                } catch (bsnbn: NetworkError.BodyShouldNotBeNull) {
                    throw bsnbn
                } catch (ex: Exception) {
                    throw NetworkError.UnknownError
                }
                // The cast is unchecked for Boolean.
                val responseBody = body as BaseResponse<Boolean>
                // A wrong verification code gets its own error type
                if (responseBody.hasError && responseBody.errorCode != TypeErrorCodeApi.LOGOUT.code &&
                    responseBody.httpCode != HttpCodeApi.SUCCESS.code && responseBody.httpCode != HttpCodeApi.WARNING.code &&
                    responseBody.httpCode != HttpCodeApi.ERROR.code) {
                    // This check runs before the shared mapping below. That mapping's catch turns
                    // every exception it does not list into UnknownError, so IncorrectCode thrown
                    // inside it would be lost. Bodies whose httpCode matches SUCCESS, WARNING or
                    // ERROR, or whose errorCode matches LOGOUT, skip this check and go to the
                    // shared mapping. Any other body with hasError set stops here.
                    if (responseBody.errorCode == VerificationCode.INCORRECT_CODE.code) {
                        // IncorrectCode is not a NetworkError, so the outer when sends it to else.
                        // Crashlytics records it and the callback gets Failure with the
                        // IncorrectCode as its exception, which callers can detect with an is
                        // check.
                        throw VerificationError.IncorrectCode(responseBody.message)
                    }
                    // Any other errorCode in this case becomes ApiErrorResponse carrying message,
                    // without the typeCode branches being evaluated. Trace: with hasError true,
                    // unmatched codes and typeCode equal to ERROR's code, this gives
                    // ApiErrorResponse, whereas the shared mapping would have given
                    // UndefinedErrorResponse with userMessage.
                    throw NetworkError.ApiErrorResponse(responseBody.message)
                }
                // This mapping is reached only when hasError is false or one of the three httpCode
                // values or LOGOUT matched. With hasError false, the typeCode branches can still
                // throw.
                try {
                    when {
                        responseBody.httpCode == HttpCodeApi.SUCCESS.code -> throw NetworkError.SuccessMessage(responseBody.message)
                        responseBody.httpCode == HttpCodeApi.WARNING.code -> throw NetworkError.WarningMessage(responseBody.message)
                        responseBody.httpCode == HttpCodeApi.ERROR.code -> throw NetworkError.ErrorMessage(responseBody.message)
                        responseBody.errorCode == TypeErrorCodeApi.LOGOUT.code -> throw NetworkError.LogoutMessage(responseBody.message)
                        responseBody.typeCode?.toInt() == TypeCodeApi.WARNING.code -> throw NetworkError.ApiErrorResponse(responseBody.userMessage ?: "")
                        responseBody.typeCode?.toInt() == TypeCodeApi.ERROR.code -> throw NetworkError.UndefinedErrorResponse(responseBody.userMessage ?: "")
                        responseBody.hasError -> throw NetworkError.ApiErrorResponse(responseBody.message)
                        else -> Unit
                    }
                } catch (nE: Exception) {
                    when (nE) {
                        is NetworkError.SuccessMessage -> throw NetworkError.SuccessMessage(nE.message.toString())
                        is NetworkError.WarningMessage -> throw NetworkError.WarningMessage(nE.message.toString())
                        is NetworkError.ErrorMessage -> throw NetworkError.ErrorMessage(nE.message.toString())
                        is NetworkError.LogoutMessage -> throw NetworkError.LogoutMessage(nE.message.toString())
                        is NetworkError.ApiErrorResponse -> throw nE
                        is NetworkError.UndefinedErrorResponse -> throw nE
                        else -> throw NetworkError.UnknownError
                    }
                }
                // errorCode is handed to the caller along with result and message. When this line
                // is reached, hasError is false or the pre-check passed.
                result(ApiResponse.SuccessMessageCode(responseBody.result!!, responseBody.message, responseBody.errorCode))

            } catch (e: Exception) {
                // There is no Wait branch here. IncorrectCode, Wait and every other non-message
                // exception go to else.
                when (e) {
                    is NetworkError.SuccessMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.SUCCESS.code,
                                    e.message.toString()
                                )
                            )
                        )
                    }
                    is NetworkError.WarningMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.WARNING.code,
                                    e.message.toString()
                                )
                            )
                        )
                    }
                    is NetworkError.ErrorMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.ERROR.code,
                                    e.message.toString()
                                )
                            )
                        )
                    }
                    is NetworkError.LogoutMessage -> {
                        EventBus.getDefault().post(
                            LogoutEventTicket(
                                true,
                                e.message.toString()
                            )
                        )
                    }
                    else -> {
                        // This is where an incorrect verification code ends up, as Failure
                        // wrapping the IncorrectCode.
                        FirebaseCrashlytics.getInstance().recordException(e)
                        result(
                            ApiResponse.Failure(
                                apiClient.getApiClientMessage(e),
                                e
                            )
                        )
                    }
                }
            }
        }
    }


    /**
     * Posts a ListTransLittlePayResquestDTO and returns the ListTransLittlePayResponsetDTO as
     * Success.
     */
    override fun getListTransactionsLittlePay(data: ListTransLittlePayResquestDTO, result: (ApiResponse<ListTransLittlePayResponsetDTO>) -> Unit) {
        val handleHttpError: (Int, BaseErrorResponse?) -> Unit = { _, _ -> }
        // The request DTO is the POST body, and the responseType names
        // BaseResponse<ListTransLittlePayResponsetDTO>.
        val request = ApiRequest(body = data, url = ApiEndPoints.TopUpBalance.listTransactionsLittlePay, method = RequestMethod.POST, responseType = object : TypeToken<BaseResponse<ListTransLittlePayResponsetDTO>>() {}.type)
        // The coroutine runs in GlobalScope on the main dispatcher, so the callback runs on the
        // main thread.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // executeRequest is called with the request alone, so every other parameter keeps
                // its default.
                val response = apiClient.executeRequest<Any>(request)
                // A null body, a body of the wrong class, or any other reading failure is narrowed
                // to one of three errors.
                val body = try {
                    val rawBody = response.body() ?: throw NetworkError.BodyShouldNotBeNull
                    if (!BaseResponse::class.java.isInstance(rawBody)) throw NetworkError.CorruptResponse
                    rawBody
                } catch (cr: NetworkError.CorruptResponse) {
                    throw cr
                } catch (bsnbn: NetworkError.BodyShouldNotBeNull) {
                    throw bsnbn
                } catch (ex: Exception) {
                    throw NetworkError.UnknownError
                }
                // The cast is unchecked for the transactions DTO.
                val responseBody = body as BaseResponse<ListTransLittlePayResponsetDTO>
                try {
                    // The classification order is the same as in every other method.
                    when {
                        responseBody.httpCode == HttpCodeApi.SUCCESS.code -> throw NetworkError.SuccessMessage(responseBody.message)
                        responseBody.httpCode == HttpCodeApi.WARNING.code -> throw NetworkError.WarningMessage(responseBody.message)
                        responseBody.httpCode == HttpCodeApi.ERROR.code -> throw NetworkError.ErrorMessage(responseBody.message)
                        responseBody.errorCode == TypeErrorCodeApi.LOGOUT.code -> throw NetworkError.LogoutMessage(responseBody.message)
                        responseBody.typeCode?.toInt() == TypeCodeApi.WARNING.code -> throw NetworkError.ApiErrorResponse(responseBody.userMessage ?: "")
                        responseBody.typeCode?.toInt() == TypeCodeApi.ERROR.code -> throw NetworkError.UndefinedErrorResponse(responseBody.userMessage ?: "")
                        responseBody.hasError -> throw NetworkError.ApiErrorResponse(responseBody.message)
                        else -> Unit
                    }
                } catch (nE: Exception) {
                    // Anything outside the listed types becomes UnknownError.
                    when (nE) {
                        is NetworkError.SuccessMessage -> throw NetworkError.SuccessMessage(nE.message.toString())
                        is NetworkError.WarningMessage -> throw NetworkError.WarningMessage(nE.message.toString())
                        is NetworkError.ErrorMessage -> throw NetworkError.ErrorMessage(nE.message.toString())
                        is NetworkError.LogoutMessage -> throw NetworkError.LogoutMessage(nE.message.toString())
                        is NetworkError.ApiErrorResponse -> throw nE
                        is NetworkError.UndefinedErrorResponse -> throw nE
                        else -> throw NetworkError.UnknownError
                    }
                }
                // A null transactions result becomes Failure. Any non-null one becomes Success.
                result(ApiResponse.Success(responseBody.result!!))

            } catch (e: Exception) {
                // There is no Wait branch, so Wait is reported as Failure here.
                when (e) {
                    is NetworkError.SuccessMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.SUCCESS.code,
                                    e.message.toString()
                                )
                            )
                        )
                    }
                    is NetworkError.WarningMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.WARNING.code,
                                    e.message.toString()
                                )
                            )
                        )
                    }
                    is NetworkError.ErrorMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.ERROR.code,
                                    e.message.toString()
                                )
                            )
                        )
                    }
                    is NetworkError.LogoutMessage -> {
                        EventBus.getDefault().post(
                            LogoutEventTicket(
                                true,
                                e.message.toString()
                            )
                        )
                    }
                    else -> {
                        // The exception is recorded in Crashlytics before Failure is delivered.
                        FirebaseCrashlytics.getInstance().recordException(e)
                        result(
                            ApiResponse.Failure(
                                apiClient.getApiClientMessage(e),
                                e
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Fetches the LittlePay configuration from the varLittlePay endpoint with a GET and returns it
     * as Success.
     */
    override fun getConfigLittlePay(result: (ApiResponse<ConfigLittlePay>) -> Unit) {
        // The body is an empty string, and the responseType names BaseResponse<ConfigLittlePay>.
        val request = ApiRequest(body = "", url = ApiEndPoints.TopUpBalance.varLittlePay, method = RequestMethod.GET, responseType = object : TypeToken<BaseResponse<ConfigLittlePay>>() {}.type)
        // The coroutine runs in GlobalScope on the main dispatcher, so the callback runs on the
        // main thread.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // No onErrorHttp and no second positional argument are passed.
                val response = apiClient.executeRequest<Any>(request)
                // Body reading follows the same three-way narrowing as the other methods.
                val body = try {
                    val rawBody = response.body() ?: throw NetworkError.BodyShouldNotBeNull
                    if (!BaseResponse::class.java.isInstance(rawBody)) throw NetworkError.CorruptResponse
                    rawBody
                } catch (cr: NetworkError.CorruptResponse) {
                    throw cr
                } catch (bsnbn: NetworkError.BodyShouldNotBeNull) {
                    throw bsnbn
                } catch (ex: Exception) {
                    throw NetworkError.UnknownError
                }
                // The cast is unchecked for ConfigLittlePay.
                val responseBody = body as BaseResponse<ConfigLittlePay>
                try {
                    // The same first-match mapping applies to the configuration reply.
                    when {
                        responseBody.httpCode == HttpCodeApi.SUCCESS.code -> throw NetworkError.SuccessMessage(responseBody.message)
                        responseBody.httpCode == HttpCodeApi.WARNING.code -> throw NetworkError.WarningMessage(responseBody.message)
                        responseBody.httpCode == HttpCodeApi.ERROR.code -> throw NetworkError.ErrorMessage(responseBody.message)
                        responseBody.errorCode == TypeErrorCodeApi.LOGOUT.code -> throw NetworkError.LogoutMessage(responseBody.message)
                        responseBody.typeCode?.toInt() == TypeCodeApi.WARNING.code -> throw NetworkError.ApiErrorResponse(responseBody.userMessage ?: "")
                        responseBody.typeCode?.toInt() == TypeCodeApi.ERROR.code -> throw NetworkError.UndefinedErrorResponse(responseBody.userMessage ?: "")
                        responseBody.hasError -> throw NetworkError.ApiErrorResponse(responseBody.message)
                        else -> Unit
                    }
                } catch (nE: Exception) {
                    // The four message types are rebuilt, the two API errors pass through
                    // unchanged, and the rest becomes UnknownError.
                    when (nE) {
                        is NetworkError.SuccessMessage -> throw NetworkError.SuccessMessage(nE.message.toString())
                        is NetworkError.WarningMessage -> throw NetworkError.WarningMessage(nE.message.toString())
                        is NetworkError.ErrorMessage -> throw NetworkError.ErrorMessage(nE.message.toString())
                        is NetworkError.LogoutMessage -> throw NetworkError.LogoutMessage(nE.message.toString())
                        is NetworkError.ApiErrorResponse -> throw nE
                        is NetworkError.UndefinedErrorResponse -> throw nE
                        else -> throw NetworkError.UnknownError
                    }
                }
                // The configuration reaches the caller only from a body that matched no branch and
                // has a non-null result.
                result(ApiResponse.Success(responseBody.result!!))

            } catch (e: Exception) {
                // There is no Wait branch, as in the other LittlePay methods.
                when (e) {
                    is NetworkError.SuccessMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.SUCCESS.code,
                                    e.message.toString()
                                )
                            )
                        )
                    }
                    is NetworkError.WarningMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.WARNING.code,
                                    e.message.toString()
                                )
                            )
                        )
                    }
                    is NetworkError.ErrorMessage -> {
                        EventBus.getDefault().post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.ERROR.code,
                                    e.message.toString()
                                )
                            )
                        )
                    }
                    is NetworkError.LogoutMessage -> {
                        EventBus.getDefault().post(
                            LogoutEventTicket(
                                true,
                                e.message.toString()
                            )
                        )
                    }
                    else -> {
                        // The exception is logged to Crashlytics and then returned as Failure.
                        FirebaseCrashlytics.getInstance().recordException(e)
                        result(
                            ApiResponse.Failure(
                                apiClient.getApiClientMessage(e),
                                e
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Sealed, so IncorrectCode is its only subtype. The text goes both to Exception and to the
     * overriding message property, which returns it as a non-null String.
     */
    sealed class VerificationError(private val errorMessage: String) : Exception(errorMessage) {
        /**
         * The override makes message non-nullable, so for these errors e.message.toString() yields
         * the server text, never the literal null.
         */
        override val message: String get() = errorMessage
        /**
         * Thrown only by disengagementCardLittlePay, when the body's errorCode equals
         * INCORRECT_CODE's code.
         */
        class IncorrectCode(message: String) : VerificationError(message)
    }

    /**
     * Holds the value that disengagementCardLittlePay compares directly with the body's errorCode.
     * It is stored as a Long.
     */
    enum class VerificationCode(val code: Long) {
        INCORRECT_CODE(67823466808216)
    }

    /**
     * Each constant carries its code as a Long, the same shape as VerificationCode.
     */
    enum class ErrorCode(val code: Long) {
        ERROR(500)
    }
}
