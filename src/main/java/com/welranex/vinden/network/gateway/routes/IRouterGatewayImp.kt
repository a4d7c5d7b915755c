/*
 * Fetches route data from the backend (points, schedules, version, route lists, active units, stop
 * arrival times, nearby routes and point-to-point trips) and stores a walking range in
 * preferences. Every network method follows the same sequence. It builds a GET ApiRequest,
 * launches a coroutine on the main dispatcher in GlobalScope, sends the request through the
 * injected ApiClient with API key authorization, and decodes the body as a BaseResponse. The
 * body's status fields are then turned into NetworkError exceptions, checked in a fixed order.
 * Message-type errors are posted on EventBus as CodeStatusEvent or LogoutEventTicket without
 * calling back. Other failures are recorded in Crashlytics and returned as ApiResponse.Failure.
 * Only a body that matches none of the status checks reaches result as Success, after the method
 * itself has already returned.
 */
package com.welranex.vinden.network.gateway.routes

import com.welranex.vinden.common.network.client.ApiClient
import com.welranex.vinden.common.network.client.HttpCodeApi
import com.welranex.vinden.common.network.client.TypeCodeApi
import com.welranex.vinden.common.network.client.TypeErrorCodeApi
import com.welranex.vinden.common.network.models.ApiRequest
import com.welranex.vinden.common.network.models.ApiResponse
import com.welranex.vinden.common.network.models.BaseErrorResponse
import com.welranex.vinden.common.network.models.enums.AuthorizationModeApp
import com.welranex.vinden.common.network.models.enums.NetworkError
import com.welranex.vinden.common.network.models.enums.RequestMethod
import com.welranex.vinden.common.preferences.AppPreferences
import com.welranex.vinden.helper.CodeStatus
import com.welranex.vinden.helper.event_bus.CodeStatusEvent
import com.welranex.vinden.helper.event_bus.LogoutEventTicket
import com.welranex.vinden.network.base.dto.response.BaseResponse
import com.welranex.vinden.network.gateway.endpoints.ApiEndPoints
import com.welranex.vinden.network.gateway.routes.request.SaveConfigRangeDTO
import com.welranex.vinden.network.gateway.routes.response.NearbyRouteDTO
import com.welranex.vinden.network.gateway.routes.response.PointDTO
import com.welranex.vinden.network.gateway.routes.response.RouteDTO
import com.welranex.vinden.network.gateway.routes.response.RouteScheduleDTO
import com.welranex.vinden.network.gateway.routes.response.RouteUnitActiveDTO
import com.welranex.vinden.network.gateway.routes.response.StopTimesCheckerDTO
import com.welranex.vinden.network.gateway.routes.response.TripPattern
import com.welranex.vinden.network.gateway.routes.response.VersionDTO
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Implements IRouterGatewayV2 with one injected ApiClient shared by every request and an
 * AppPreferences kept in a public var. saveConfigRange writes to whichever instance pref points at
 * when it runs. No request state is stored on the object between calls, so each method call works
 * only with its own local request, handler and coroutine.
 */
class IRouterGatewayImp @Inject constructor(
    private val apiClient: ApiClient,
    var pref: AppPreferences
) : IRouterGatewayV2 {

    /**
     * Requests the points of one route and delivers a PointDTO through result on the main thread.
     * routeId is nullable and is converted with toString, so a null id is handed to formatUrl as
     * the four-letter text null rather than being rejected here.
     */
    override fun downloadPoint(
        routeId: Int?,
        result: (ApiResponse<PointDTO>) -> Unit,
    ) {
        // The request is a GET with no headers, no query parameters and an empty body, so
        // everything the server needs travels in the URL. responseType comes from an anonymous
        // TypeToken subclass, which keeps the full generic type BaseResponse<PointDTO> available
        // at runtime instead of only the raw class.
        val request = ApiRequest(
            url = ApiEndPoints.formatUrl(
                ApiEndPoints.Routes.routePoints,
                "iIdRuta" to routeId.toString()
            ),
            method = RequestMethod.GET,
            headers = emptyMap(),
            queryParams = emptyMap(),
            body = "",
            responseType = object : TypeToken<BaseResponse<PointDTO>>() {}.type
        )

        // Nothing is done with the status code or BaseErrorResponse passed to onErrorHttp. What
        // this method reports depends only on the response that executeRequest returns or the
        // exception it throws.
        val handleHttpError: (Int, BaseErrorResponse?) -> Unit = { _, _ -> }

        // GlobalScope ties the coroutine to no lifecycle, so the request and the callback still
        // run after the caller has gone away. Dispatchers.Main means result, the EventBus posts
        // and the Crashlytics call all run on the main thread. The function returns as soon as the
        // coroutine is scheduled.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // The type argument is Any because the concrete body type is chosen by
                // request.responseType. Any exception from this call skips the decoding below and
                // goes straight to the outer catch. There it ends in the Failure branch unless it
                // is one of the NetworkError types listed in that handler.
                val response = apiClient.executeRequest<Any>(
                    apiRequest = request,
                    authorizationMode = AuthorizationModeApp.API_KEY,
                    onErrorHttp = handleHttpError
                )
                // Decoding is wrapped so that only two errors keep their identity.
                // BodyShouldNotBeNull and CorruptResponse are rethrown as they are by the two
                // narrower catch clauses. Anything else raised here, such as a ClassCastException,
                // is replaced by UnknownError.
                val responseBody = try {
                    val body = response.body() ?: throw NetworkError.BodyShouldNotBeNull
                    // isInstance checks only the raw BaseResponse class. The type argument is
                    // erased at runtime, so the cast on the following line is unchecked and relies
                    // on responseType having produced the right element type.
                    if (!BaseResponse::class.java.isInstance(body)) {
                        throw NetworkError.CorruptResponse
                    }
                    body as BaseResponse<PointDTO>
                } catch (e: NetworkError.CorruptResponse) {
                    // The narrower catch clauses must stay ahead of catch Exception. Kotlin uses
                    // the first clause that matches, so moving the general clause up would turn
                    // these two errors into UnknownError as well.
                    throw e
                } catch (e: NetworkError.BodyShouldNotBeNull) {
                    throw e
                } catch (e: Exception) {
                    // The original exception and its message are discarded here. Only the
                    // UnknownError object reaches Crashlytics and getApiClientMessage.
                    throw NetworkError.UnknownError
                }

                // The conditions are tested top to bottom and the first match throws, so at most
                // one error leaves this block. For example, a body whose httpCode equals the
                // WARNING code and whose errorCode equals the LOGOUT code produces WarningMessage,
                // and no logout event is posted. If none of the seven conditions holds, the when
                // ends without an else branch and execution continues to the Success call.
                try {
                    when {
                        // A body whose httpCode equals HttpCodeApi.SUCCESS.code is also turned
                        // into an exception. Its message is shown through a CodeStatusEvent, and
                        // result is not called for it. Data reaches result only when httpCode is
                        // outside the three HttpCodeApi codes and the later checks also fail.
                        responseBody.httpCode == HttpCodeApi.SUCCESS.code ->{
                            throw NetworkError.SuccessMessage(
                                responseBody.message
                            )
                        }
                        responseBody.httpCode == HttpCodeApi.WARNING.code ->{
                            throw NetworkError.WarningMessage(
                                responseBody.message
                            )
                        }
                        responseBody.httpCode == HttpCodeApi.ERROR.code ->{
                            throw NetworkError.ErrorMessage(
                                responseBody.message
                            )
                        }
                        // errorCode is consulted only after httpCode has matched none of the three
                        // HttpCodeApi codes. If errorCode is null, the comparison is false and the
                        // next branch is tried.
                        responseBody.errorCode == TypeErrorCodeApi.LOGOUT.code ->{
                            throw NetworkError.LogoutMessage(
                                responseBody.message
                            )
                        }
                        // typeCode is null-checked before toInt is applied. The WARNING type code
                        // maps to ApiErrorResponse and carries userMessage rather than message,
                        // with a missing userMessage replaced by an empty string.
                        responseBody.typeCode != null &&
                                responseBody.typeCode!!.toInt() == TypeCodeApi.WARNING.code ->{
                            throw NetworkError.ApiErrorResponse(
                                responseBody.userMessage ?: ""
                            )
                        }
                        // The ERROR type code maps to UndefinedErrorResponse, also built from
                        // userMessage. Both type-code branches sit below the httpCode and logout
                        // checks, so they apply only when those did not match.
                        responseBody.typeCode != null &&
                                responseBody.typeCode!!.toInt() == TypeCodeApi.ERROR.code ->{
                            throw NetworkError.UndefinedErrorResponse(
                                responseBody.userMessage ?: ""
                            )
                        }
                        // hasError is the last check. It reports message, not userMessage, so the
                        // text that reaches getApiClientMessage can differ from what the type-code
                        // branches pass on.
                        responseBody.hasError -> {
                            //Error desconocido arrojado por el backend
                            throw NetworkError.ApiErrorResponse(
                                responseBody.message
                            )
                        }
                    }
                }catch (e: Exception){
                    //Exceptiones previas
                    when{
                        // Each of the four message errors is rebuilt from e.message.toString().
                        // When that message is null, toString yields the text null, so the posted
                        // event carries the word null instead of an empty value.
                        e is NetworkError.SuccessMessage -> throw NetworkError.SuccessMessage(e.message.toString())
                        e is NetworkError.WarningMessage -> throw NetworkError.WarningMessage(e.message.toString())
                        e is NetworkError.ErrorMessage -> throw NetworkError.ErrorMessage(e.message.toString())
                        e is NetworkError.LogoutMessage -> throw NetworkError.LogoutMessage(e.message.toString())
                        // These two are rethrown as the same instance, so their message and stack
                        // trace reach the outer handler unchanged. An exception raised while
                        // evaluating a condition itself matches none of these checks and becomes
                        // UnknownError.
                        e is NetworkError.ApiErrorResponse -> throw e
                        e is NetworkError.UndefinedErrorResponse -> throw e
                        else -> throw NetworkError.UnknownError
                    }
                }

                // Reached only when no condition threw. responseBody.result!! throws
                // NullPointerException when the server sent no result. That exception is caught by
                // the outer catch, recorded in Crashlytics and delivered as Failure, so every
                // Success carries a non-null value. An exception thrown by the callback itself
                // also lands in the outer catch, which then calls result again with a Failure.
                result!!(
                    ApiResponse.Success(
                        responseBody.result!!
                    )
                )

            } catch (e: Exception) {
                // The handler chooses among three outcomes. Wait ends the call with no event and
                // no callback. The four message types are posted on the default EventBus without
                // calling result. Every other exception is recorded in Crashlytics and passed to
                // result as Failure.
                when {
                    // Nothing in this class throws Wait. If executeRequest raises it, this request
                    // produces neither an event nor a call to result.
                    e is NetworkError.Wait -> { }
                    e is NetworkError.SuccessMessage -> {
                        // The status field of CodeStatusEvent is the HttpCodeApi code that matched
                        // the body, so subscribers can tell success, warning and error apart by
                        // it.
                        EventBus.getDefault().post(CodeStatusEvent(
                            CodeStatus(
                                status = HttpCodeApi.SUCCESS.code,
                                message = e.message.toString()
                            )
                        )
                        )
                    }
                    e is NetworkError.WarningMessage -> {
                        EventBus.getDefault().post(CodeStatusEvent(
                            CodeStatus(
                                status = HttpCodeApi.WARNING.code,
                                message = e.message.toString()
                            )
                        )
                        )
                    }
                    e is NetworkError.ErrorMessage -> {
                        EventBus.getDefault().post(CodeStatusEvent(
                            CodeStatus(
                                status = HttpCodeApi.ERROR.code,
                                message = e.message.toString()
                            )
                        )
                        )
                    }
                    e is NetworkError.LogoutMessage -> {
                        // The first argument is always true here, and the text is the message the
                        // server put in the body.
                        EventBus.getDefault().post(LogoutEventTicket(
                            true,
                                e.message.toString()
                        ))
                    }
                    else -> {
                        // Everything that reaches this branch is reported to Crashlytics before
                        // the callback runs. That includes CorruptResponse, BodyShouldNotBeNull,
                        // UnknownError, ApiErrorResponse, UndefinedErrorResponse and the
                        // NullPointerException from a missing result.
                        FirebaseCrashlytics.getInstance().recordException(e)
                        // getApiClientMessage supplies the text for e, and the exception itself is
                        // kept in the Failure, so callers can still branch on its exact type.
                        result!!(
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
     * Fetches the current route schedule from a fixed endpoint with no URL parameters and reports
     * a list of RouteScheduleDTO. The request, decoding, status checks and error routing repeat
     * those of downloadPoint. A change to that handling therefore has to be made in each method
     * separately.
     */
    override fun downloadRouteSchedule(
        result: (ApiResponse<List<RouteScheduleDTO>>) -> Unit,
    ) {
        val request = ApiRequest(
            url = ApiEndPoints.Routes.currentRouteSchedule,
            method = RequestMethod.GET,
            headers = emptyMap(),
            queryParams = emptyMap(),
            body = "",
            responseType = object : TypeToken<BaseResponse<List<RouteScheduleDTO>>>() {}.type
        )

        val handleHttpError: (Int, BaseErrorResponse?) -> Unit = { _, _ -> }

        // Each call launches its own coroutine, and nothing here cancels or merges them. Two quick
        // calls send two requests, and result may fire once for each, in whichever order the
        // replies finish.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val response = apiClient.executeRequest<Any>(
                    apiRequest = request,
                    authorizationMode = AuthorizationModeApp.API_KEY,
                    onErrorHttp = handleHttpError
                )
                val responseBody = try {
                    val body = response.body() ?: throw NetworkError.BodyShouldNotBeNull
                    if (!BaseResponse::class.java.isInstance(body)) {
                        throw NetworkError.CorruptResponse
                    }
                    // The cast to a list type is unchecked. If deserialization ever produced a
                    // list of other elements, the failure would surface where the caller reads an
                    // element, not at this line.
                    body as BaseResponse<List<RouteScheduleDTO>>
                } catch (e: NetworkError.CorruptResponse) {
                    throw e
                } catch (e: NetworkError.BodyShouldNotBeNull) {
                    throw e
                } catch (e: Exception) {
                    throw NetworkError.UnknownError
                }

                try {
                    when {
                        responseBody.httpCode == HttpCodeApi.SUCCESS.code ->{
                            throw NetworkError.SuccessMessage(
                                responseBody.message
                            )
                        }
                        responseBody.httpCode == HttpCodeApi.WARNING.code ->{
                            throw NetworkError.WarningMessage(
                                responseBody.message
                            )
                        }
                        responseBody.httpCode == HttpCodeApi.ERROR.code ->{
                            throw NetworkError.ErrorMessage(
                                responseBody.message
                            )
                        }
                        // A logout is recognised by errorCode alone. A body with hasError set and
                        // the LOGOUT errorCode still raises LogoutMessage, because this branch is
                        // tested before hasError.
                        responseBody.errorCode == TypeErrorCodeApi.LOGOUT.code ->{
                            throw NetworkError.LogoutMessage(
                                responseBody.message
                            )
                        }
                        responseBody.typeCode != null &&
                                responseBody.typeCode!!.toInt() == TypeCodeApi.WARNING.code ->{
                            throw NetworkError.ApiErrorResponse(
                                responseBody.userMessage ?: ""
                            )
                        }
                        responseBody.typeCode != null &&
                                responseBody.typeCode!!.toInt() == TypeCodeApi.ERROR.code ->{
                            throw NetworkError.UndefinedErrorResponse(
                                responseBody.userMessage ?: ""
                            )
                        }
                        responseBody.hasError -> {
                            //Error desconocido arrojado por el backend
                            throw NetworkError.ApiErrorResponse(
                                responseBody.message
                            )
                        }
                    }
                }catch (e: Exception){
                    //Exceptiones previas
                    when{
                        e is NetworkError.SuccessMessage -> throw NetworkError.SuccessMessage(e.message.toString())
                        e is NetworkError.WarningMessage -> throw NetworkError.WarningMessage(e.message.toString())
                        e is NetworkError.ErrorMessage -> throw NetworkError.ErrorMessage(e.message.toString())
                        e is NetworkError.LogoutMessage -> throw NetworkError.LogoutMessage(e.message.toString())
                        e is NetworkError.ApiErrorResponse -> throw e
                        e is NetworkError.UndefinedErrorResponse -> throw e
                        else -> throw NetworkError.UnknownError
                    }
                }

                // An empty list is a valid non-null result and reaches the callback as Success.
                // Only a null result is turned into a Failure, through the not-null assertion.
                result!!(
                    ApiResponse.Success(
                        responseBody.result!!
                    )
                )

            } catch (e: Exception) {
                when {
                    e is NetworkError.Wait -> { }
                    e is NetworkError.SuccessMessage -> {
                        EventBus.getDefault().post(CodeStatusEvent(
                            CodeStatus(
                                status = HttpCodeApi.SUCCESS.code,
                                message = e.message.toString()
                            )
                        )
                        )
                    }
                    e is NetworkError.WarningMessage -> {
                        EventBus.getDefault().post(CodeStatusEvent(
                            CodeStatus(
                                status = HttpCodeApi.WARNING.code,
                                message = e.message.toString()
                            )
                        )
                        )
                    }
                    e is NetworkError.ErrorMessage -> {
                        EventBus.getDefault().post(CodeStatusEvent(
                            CodeStatus(
                                status = HttpCodeApi.ERROR.code,
                                message = e.message.toString()
                            )
                        )
                        )
                    }
                    e is NetworkError.LogoutMessage -> {
                        EventBus.getDefault().post(LogoutEventTicket(
                            true,
                                e.message.toString()
                        ))
                    }
                    else -> {
                        // Crashlytics receives the exception object that reached this point. After
                        // the decoding stage, that is often UnknownError rather than the original
                        // cause.
                        FirebaseCrashlytics.getInstance().recordException(e)
                        result!!(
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
     * Fetches a VersionDTO from a fixed endpoint. The method takes only the callback and shares
     * the decoding and error routing of the other network methods.
     */
    override fun getVersion(result: (ApiResponse<VersionDTO>) -> Unit) {
        // The request, including a fresh anonymous TypeToken subclass, is built anew on every
        // call, so separate calls share no request object.
        val request = ApiRequest(
            url = ApiEndPoints.Routes.version,
            method = RequestMethod.GET,
            headers = emptyMap(),
            queryParams = emptyMap(),
            body = "",
            responseType = object : TypeToken<BaseResponse<VersionDTO>>() {}.type
        )

        val handleHttpError: (Int, BaseErrorResponse?) -> Unit = { _, _ -> }

        GlobalScope.launch(Dispatchers.Main) {
            try {
                val response = apiClient.executeRequest<Any>(
                    apiRequest = request,
                    authorizationMode = AuthorizationModeApp.API_KEY,
                    onErrorHttp = handleHttpError
                )
                val responseBody = try {
                    val body = response.body() ?: throw NetworkError.BodyShouldNotBeNull
                    if (!BaseResponse::class.java.isInstance(body)) {
                        throw NetworkError.CorruptResponse
                    }
                    // After this cast, the compiler treats result as VersionDTO, but the only
                    // runtime guarantee is that body is some BaseResponse.
                    body as BaseResponse<VersionDTO>
                } catch (e: NetworkError.CorruptResponse) {
                    throw e
                } catch (e: NetworkError.BodyShouldNotBeNull) {
                    throw e
                } catch (e: Exception) {
                    throw NetworkError.UnknownError
                }

                try {
                    when {
                        responseBody.httpCode == HttpCodeApi.SUCCESS.code ->{
                            throw NetworkError.SuccessMessage(
                                responseBody.message
                            )
                        }
                        responseBody.httpCode == HttpCodeApi.WARNING.code ->{
                            throw NetworkError.WarningMessage(
                                responseBody.message
                            )
                        }
                        responseBody.httpCode == HttpCodeApi.ERROR.code ->{
                            throw NetworkError.ErrorMessage(
                                responseBody.message
                            )
                        }
                        responseBody.errorCode == TypeErrorCodeApi.LOGOUT.code ->{
                            throw NetworkError.LogoutMessage(
                                responseBody.message
                            )
                        }
                        responseBody.typeCode != null &&
                                responseBody.typeCode!!.toInt() == TypeCodeApi.WARNING.code ->{
                            throw NetworkError.ApiErrorResponse(
                                responseBody.userMessage ?: ""
                            )
                        }
                        responseBody.typeCode != null &&
                                responseBody.typeCode!!.toInt() == TypeCodeApi.ERROR.code ->{
                            throw NetworkError.UndefinedErrorResponse(
                                responseBody.userMessage ?: ""
                            )
                        }
                        // A body with hasError false, no matching typeCode, an errorCode other
                        // than LOGOUT and an httpCode outside the three known codes passes every
                        // check and goes on to the Success call.
                        responseBody.hasError -> {
                            //Error desconocido arrojado por el backend
                            throw NetworkError.ApiErrorResponse(
                                responseBody.message
                            )
                        }
                    }
                }catch (e: Exception){
                    //Exceptiones previas
                    when{
                        e is NetworkError.SuccessMessage -> throw NetworkError.SuccessMessage(e.message.toString())
                        e is NetworkError.WarningMessage -> throw NetworkError.WarningMessage(e.message.toString())
                        e is NetworkError.ErrorMessage -> throw NetworkError.ErrorMessage(e.message.toString())
                        e is NetworkError.LogoutMessage -> throw NetworkError.LogoutMessage(e.message.toString())
                        e is NetworkError.ApiErrorResponse -> throw e
                        e is NetworkError.UndefinedErrorResponse -> throw e
                        else -> throw NetworkError.UnknownError
                    }
                }

                // If result is null at this point, the not-null assertion throws. That turns the
                // reply into a Failure carrying a NullPointerException instead of a Success.
                result(
                    ApiResponse.Success(
                        responseBody.result!!
                    )
                )

            } catch (e: Exception) {
                when {
                    // Swallowing Wait means the caller of a version check gets no reply at all in
                    // that case. Any timeout on waiting for result lies with the caller.
                    e is NetworkError.Wait -> { }
                    e is NetworkError.SuccessMessage -> {
                        EventBus.getDefault().post(CodeStatusEvent(
                            CodeStatus(
                                status = HttpCodeApi.SUCCESS.code,
                                message = e.message.toString()
                            )
                        )
                        )
                    }
                    e is NetworkError.WarningMessage -> {
                        EventBus.getDefault().post(CodeStatusEvent(
                            CodeStatus(
                                status = HttpCodeApi.WARNING.code,
                                message = e.message.toString()
                            )
                        )
                        )
                    }
                    e is NetworkError.ErrorMessage -> {
                        EventBus.getDefault().post(CodeStatusEvent(
                            CodeStatus(
                                status = HttpCodeApi.ERROR.code,
                                message = e.message.toString()
                            )
                        )
                        )
                    }
                    e is NetworkError.LogoutMessage -> {
                        EventBus.getDefault().post(LogoutEventTicket(
                            true,
                                e.message.toString()
                        ))
                    }
                    else -> {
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
     * Requests the route list from a fixed endpoint and returns a list of RouteDTO through result,
     * following the same decoding and routing as downloadPoint.
     */
    override fun downloadRoutes(
        date: String,
        result: (ApiResponse<List<RouteDTO>>) -> Unit,
    ) {
        val request = ApiRequest(
            url = ApiEndPoints.Routes.routes,
            method = RequestMethod.GET,
            headers = emptyMap(),
            queryParams = emptyMap(),
            body = "",
            responseType = object : TypeToken<BaseResponse<List<RouteDTO>>>() {}.type
        )

        val handleHttpError: (Int, BaseErrorResponse?) -> Unit = { _, _ -> }

        // Because the coroutine runs on the main dispatcher, result may touch views directly. A
        // slow callback, however, holds up other main-thread work.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val response = apiClient.executeRequest<Any>(
                    apiRequest = request,
                    authorizationMode = AuthorizationModeApp.API_KEY,
                    onErrorHttp = handleHttpError
                )
                val responseBody = try {
                    val body = response.body() ?: throw NetworkError.BodyShouldNotBeNull
                    if (!BaseResponse::class.java.isInstance(body)) {
                        throw NetworkError.CorruptResponse
                    }
                    // A reply that deserialized into something other than BaseResponse has already
                    // raised CorruptResponse. Reaching this cast means at least the wrapper type
                    // matched.
                    body as BaseResponse<List<RouteDTO>>
                } catch (e: NetworkError.CorruptResponse) {
                    throw e
                } catch (e: NetworkError.BodyShouldNotBeNull) {
                    throw e
                } catch (e: Exception) {
                    throw NetworkError.UnknownError
                }

                try {
                    when {
                        // These comparisons read httpCode from the decoded body, not the transport
                        // status of the HTTP reply. A transport response that executeRequest
                        // accepted can therefore still end in ErrorMessage.
                        responseBody.httpCode == HttpCodeApi.SUCCESS.code ->{
                            throw NetworkError.SuccessMessage(
                                responseBody.message
                            )
                        }
                        responseBody.httpCode == HttpCodeApi.WARNING.code ->{
                            throw NetworkError.WarningMessage(
                                responseBody.message
                            )
                        }
                        responseBody.httpCode == HttpCodeApi.ERROR.code ->{
                            throw NetworkError.ErrorMessage(
                                responseBody.message
                            )
                        }
                        responseBody.errorCode == TypeErrorCodeApi.LOGOUT.code ->{
                            throw NetworkError.LogoutMessage(
                                responseBody.message
                            )
                        }
                        responseBody.typeCode != null &&
                                responseBody.typeCode!!.toInt() == TypeCodeApi.WARNING.code ->{
                            throw NetworkError.ApiErrorResponse(
                                responseBody.userMessage ?: ""
                            )
                        }
                        responseBody.typeCode != null &&
                                responseBody.typeCode!!.toInt() == TypeCodeApi.ERROR.code ->{
                            throw NetworkError.UndefinedErrorResponse(
                                responseBody.userMessage ?: ""
                            )
                        }
                        responseBody.hasError -> {
                            //Error desconocido arrojado por el backend
                            throw NetworkError.ApiErrorResponse(
                                responseBody.message
                            )
                        }
                    }
                }catch (e: Exception){
                    //Exceptiones previas
                    when{
                        e is NetworkError.SuccessMessage -> throw NetworkError.SuccessMessage(e.message.toString())
                        e is NetworkError.WarningMessage -> throw NetworkError.WarningMessage(e.message.toString())
                        e is NetworkError.ErrorMessage -> throw NetworkError.ErrorMessage(e.message.toString())
                        e is NetworkError.LogoutMessage -> throw NetworkError.LogoutMessage(e.message.toString())
                        e is NetworkError.ApiErrorResponse -> throw e
                        e is NetworkError.UndefinedErrorResponse -> throw e
                        else -> throw NetworkError.UnknownError
                    }
                }

                // Only at this point is the route list handed over. Every earlier exit either
                // posted an event or is turned into a Failure in the handler below.
                result!!(
                    ApiResponse.Success(
                        responseBody.result!!
                    )
                )

            } catch (e: Exception) {
                when {
                    e is NetworkError.Wait -> { }
                    e is NetworkError.SuccessMessage -> {
                        EventBus.getDefault().post(CodeStatusEvent(
                            CodeStatus(
                                status = HttpCodeApi.SUCCESS.code,
                                message = e.message.toString()
                            )
                        )
                        )
                    }
                    e is NetworkError.WarningMessage -> {
                        EventBus.getDefault().post(CodeStatusEvent(
                            CodeStatus(
                                status = HttpCodeApi.WARNING.code,
                                message = e.message.toString()
                            )
                        )
                        )
                    }
                    e is NetworkError.ErrorMessage -> {
                        EventBus.getDefault().post(CodeStatusEvent(
                            CodeStatus(
                                status = HttpCodeApi.ERROR.code,
                                message = e.message.toString()
                            )
                        )
                        )
                    }
                    e is NetworkError.LogoutMessage -> {
                        EventBus.getDefault().post(LogoutEventTicket(
                            true,
                                e.message.toString()
                        ))
                    }
                    else -> {
                        // Failure carries both a text and the exception. The text comes from
                        // apiClient, so the wording for each error type is decided there rather
                        // than in this class.
                        FirebaseCrashlytics.getInstance().recordException(e)
                        result!!(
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
     * Requests the units assigned to one route and reports a list of RouteUnitActiveDTO. routeId
     * is a non-null Int here, so 42 reaches formatUrl as the text 42. No range check is done, so 0
     * or a negative id is sent as it is.
     */
    override fun getRouteUnitActive(
        routeId: Int,
        date: String,
        result: (ApiResponse<List<RouteUnitActiveDTO>>) -> Unit,
    ) {
        // The endpoint template gets a single name/value pair, iIdRuta, the same name
        // downloadPoint uses for its route id.
        val request = ApiRequest(
            url = ApiEndPoints.formatUrl(
                ApiEndPoints.Routes.unitsAssignedToRoute,
                "iIdRuta" to routeId.toString()
            ),
            method = RequestMethod.GET,
            headers = emptyMap(),
            queryParams = emptyMap(),
            body = "",
            responseType = object : TypeToken<BaseResponse<List<RouteUnitActiveDTO>>>() {}.type
        )

        val handleHttpError: (Int, BaseErrorResponse?) -> Unit = { _, _ -> }

        GlobalScope.launch(Dispatchers.Main) {
            try {
                val response = apiClient.executeRequest<Any>(
                    apiRequest = request,
                    authorizationMode = AuthorizationModeApp.API_KEY,
                    onErrorHttp = handleHttpError
                )
                val responseBody = try {
                    val body = response.body() ?: throw NetworkError.BodyShouldNotBeNull
                    if (!BaseResponse::class.java.isInstance(body)) {
                        throw NetworkError.CorruptResponse
                    }
                    // As in the other methods, this cast cannot fail for a BaseResponse body
                    // whatever its type argument. The element type is trusted from the
                    // responseType above.
                    body as BaseResponse<List<RouteUnitActiveDTO>>
                } catch (e: NetworkError.CorruptResponse) {
                    throw e
                } catch (e: NetworkError.BodyShouldNotBeNull) {
                    throw e
                } catch (e: Exception) {
                    throw NetworkError.UnknownError
                }

                try {
                    when {
                        responseBody.httpCode == HttpCodeApi.SUCCESS.code ->{
                            throw NetworkError.SuccessMessage(
                                responseBody.message
                            )
                        }
                        responseBody.httpCode == HttpCodeApi.WARNING.code ->{
                            throw NetworkError.WarningMessage(
                                responseBody.message
                            )
                        }
                        responseBody.httpCode == HttpCodeApi.ERROR.code ->{
                            throw NetworkError.ErrorMessage(
                                responseBody.message
                            )
                        }
                        // Equality is used, so only an exact match with
                        // TypeErrorCodeApi.LOGOUT.code triggers the logout path. Any other
                        // errorCode falls through to the type-code checks.
                        responseBody.errorCode == TypeErrorCodeApi.LOGOUT.code ->{
                            throw NetworkError.LogoutMessage(
                                responseBody.message
                            )
                        }
                        responseBody.typeCode != null &&
                                responseBody.typeCode!!.toInt() == TypeCodeApi.WARNING.code ->{
                            throw NetworkError.ApiErrorResponse(
                                responseBody.userMessage ?: ""
                            )
                        }
                        responseBody.typeCode != null &&
                                responseBody.typeCode!!.toInt() == TypeCodeApi.ERROR.code ->{
                            throw NetworkError.UndefinedErrorResponse(
                                responseBody.userMessage ?: ""
                            )
                        }
                        responseBody.hasError -> {
                            //Error desconocido arrojado por el backend
                            throw NetworkError.ApiErrorResponse(
                                responseBody.message
                            )
                        }
                    }
                }catch (e: Exception){
                    //Exceptiones previas
                    when{
                        e is NetworkError.SuccessMessage -> throw NetworkError.SuccessMessage(e.message.toString())
                        e is NetworkError.WarningMessage -> throw NetworkError.WarningMessage(e.message.toString())
                        e is NetworkError.ErrorMessage -> throw NetworkError.ErrorMessage(e.message.toString())
                        e is NetworkError.LogoutMessage -> throw NetworkError.LogoutMessage(e.message.toString())
                        e is NetworkError.ApiErrorResponse -> throw e
                        e is NetworkError.UndefinedErrorResponse -> throw e
                        else -> throw NetworkError.UnknownError
                    }
                }

                // The list is passed on as it came from the body. No filtering, sorting or copying
                // happens in this class.
                result!!(
                    ApiResponse.Success(
                        responseBody.result!!
                    )
                )

            } catch (e: Exception) {
                when {
                    e is NetworkError.Wait -> { }
                    e is NetworkError.SuccessMessage -> {
                        EventBus.getDefault().post(CodeStatusEvent(
                            CodeStatus(
                                status = HttpCodeApi.SUCCESS.code,
                                message = e.message.toString()
                            )
                        )
                        )
                    }
                    e is NetworkError.WarningMessage -> {
                        EventBus.getDefault().post(CodeStatusEvent(
                            CodeStatus(
                                status = HttpCodeApi.WARNING.code,
                                message = e.message.toString()
                            )
                        )
                        )
                    }
                    e is NetworkError.ErrorMessage -> {
                        EventBus.getDefault().post(CodeStatusEvent(
                            CodeStatus(
                                status = HttpCodeApi.ERROR.code,
                                message = e.message.toString()
                            )
                        )
                        )
                    }
                    e is NetworkError.LogoutMessage -> {
                        // Posting LogoutEventTicket is the only reaction to a logout here. This
                        // class clears no session or preference data itself.
                        EventBus.getDefault().post(LogoutEventTicket(
                            true,
                                e.message.toString()
                        ))
                    }
                    else -> {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        result!!(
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
     * Requests arrival times at one stop for one route. Three values go into the URL, and the
     * result is a single StopTimesCheckerDTO rather than a list.
     */
    override fun getArrivalTimes(
        checkerId: String,
        routeId: Int,
        nameRoute: String,
        result: (ApiResponse<StopTimesCheckerDTO>) -> Unit,
    ) {
        // The formatUrl calls are nested, so the innermost call applies iIdParada first, then
        // iIdRuta, then sNombreRuta. With checkerId 15, routeId 3 and nameRoute Centro, the pairs
        // are (iIdParada, 15), (iIdRuta, 3) and (sNombreRuta, Centro). toString on the two String
        // arguments returns them unchanged.
        val request = ApiRequest(
            url = ApiEndPoints.formatUrl(
                ApiEndPoints.formatUrl(
                    ApiEndPoints.formatUrl(
                        ApiEndPoints.Routes.stoptimes,
                        "iIdParada" to checkerId.toString()
                    ),
                    "iIdRuta" to routeId.toString()
                ),
                "sNombreRuta" to nameRoute.toString()
            ),
            method = RequestMethod.GET,
            headers = emptyMap(),
            queryParams = emptyMap(),
            body = "",
            responseType = object : TypeToken<BaseResponse<StopTimesCheckerDTO>>() {}.type
        )

        val handleHttpError: (Int, BaseErrorResponse?) -> Unit = { _, _ -> }

        GlobalScope.launch(Dispatchers.Main) {
            try {
                val response = apiClient.executeRequest<Any>(
                    apiRequest = request,
                    authorizationMode = AuthorizationModeApp.API_KEY,
                    onErrorHttp = handleHttpError
                )
                val responseBody = try {
                    // A reply with no body at all stops here as BodyShouldNotBeNull. It never
                    // reaches the status checks and ends as a Failure for the caller.
                    val body = response.body() ?: throw NetworkError.BodyShouldNotBeNull
                    if (!BaseResponse::class.java.isInstance(body)) {
                        throw NetworkError.CorruptResponse
                    }
                    body as BaseResponse<StopTimesCheckerDTO>
                } catch (e: NetworkError.CorruptResponse) {
                    throw e
                } catch (e: NetworkError.BodyShouldNotBeNull) {
                    throw e
                } catch (e: Exception) {
                    throw NetworkError.UnknownError
                }

                try {
                    when {
                        responseBody.httpCode == HttpCodeApi.SUCCESS.code ->{
                            throw NetworkError.SuccessMessage(
                                responseBody.message
                            )
                        }
                        responseBody.httpCode == HttpCodeApi.WARNING.code ->{
                            throw NetworkError.WarningMessage(
                                responseBody.message
                            )
                        }
                        responseBody.httpCode == HttpCodeApi.ERROR.code ->{
                            throw NetworkError.ErrorMessage(
                                responseBody.message
                            )
                        }
                        responseBody.errorCode == TypeErrorCodeApi.LOGOUT.code ->{
                            throw NetworkError.LogoutMessage(
                                responseBody.message
                            )
                        }
                        responseBody.typeCode != null &&
                                responseBody.typeCode!!.toInt() == TypeCodeApi.WARNING.code ->{
                            // userMessage is the text passed on for type-code warnings. A missing
                            // userMessage yields ApiErrorResponse with an empty string, and
                            // getApiClientMessage later decides what text the Failure carries.
                            throw NetworkError.ApiErrorResponse(
                                responseBody.userMessage ?: ""
                            )
                        }
                        responseBody.typeCode != null &&
                                responseBody.typeCode!!.toInt() == TypeCodeApi.ERROR.code ->{
                            throw NetworkError.UndefinedErrorResponse(
                                responseBody.userMessage ?: ""
                            )
                        }
                        responseBody.hasError -> {
                            //Error desconocido arrojado por el backend
                            throw NetworkError.ApiErrorResponse(
                                responseBody.message
                            )
                        }
                    }
                }catch (e: Exception){
                    //Exceptiones previas
                    when{
                        e is NetworkError.SuccessMessage -> throw NetworkError.SuccessMessage(e.message.toString())
                        e is NetworkError.WarningMessage -> throw NetworkError.WarningMessage(e.message.toString())
                        e is NetworkError.ErrorMessage -> throw NetworkError.ErrorMessage(e.message.toString())
                        e is NetworkError.LogoutMessage -> throw NetworkError.LogoutMessage(e.message.toString())
                        e is NetworkError.ApiErrorResponse -> throw e
                        e is NetworkError.UndefinedErrorResponse -> throw e
                        else -> throw NetworkError.UnknownError
                    }
                }

                // StopTimesCheckerDTO is delivered as a single object. Its null check is the same
                // not-null assertion as for the list results, so a missing object becomes a
                // Failure.
                result!!(
                    ApiResponse.Success(
                        responseBody.result!!
                    )
                )

            } catch (e: Exception) {
                when {
                    e is NetworkError.Wait -> { }
                    e is NetworkError.SuccessMessage -> {
                        EventBus.getDefault().post(CodeStatusEvent(
                            CodeStatus(
                                status = HttpCodeApi.SUCCESS.code,
                                message = e.message.toString()
                            )
                        )
                        )
                    }
                    e is NetworkError.WarningMessage -> {
                        EventBus.getDefault().post(CodeStatusEvent(
                            CodeStatus(
                                status = HttpCodeApi.WARNING.code,
                                message = e.message.toString()
                            )
                        )
                        )
                    }
                    e is NetworkError.ErrorMessage -> {
                        EventBus.getDefault().post(CodeStatusEvent(
                            CodeStatus(
                                status = HttpCodeApi.ERROR.code,
                                message = e.message.toString()
                            )
                        )
                        )
                    }
                    e is NetworkError.LogoutMessage -> {
                        EventBus.getDefault().post(LogoutEventTicket(
                            true,
                                e.message.toString()
                        ))
                    }
                    else -> {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        // Callers receive Failure only for errors that reach this branch. A
                        // warning or error carried in httpCode produces an EventBus post instead,
                        // so a caller that waits only on result sees nothing in those cases.
                        result!!(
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
     * Requests routes near a location and reports a NearbyRouteDTO. The latitude, the longitude
     * and radio are sent as three URL values.
     */
    override fun getNearbyRoutes(
        location: LatLng,
        radio: Int,
        cityId: Int,
        result: (ApiResponse<NearbyRouteDTO>) -> Unit,
    ) {
        // Coordinates are converted with Double.toString. For example, 19.4326 becomes 19.4326,
        // but a value of 0.00005 becomes 5.0E-5 in scientific notation. radio 500 becomes 500. The
        // pairs are applied in the order sLatitud, sLongitud, iRadio.
        val request = ApiRequest(
            url = ApiEndPoints.formatUrl(
                ApiEndPoints.formatUrl(
                    ApiEndPoints.formatUrl(
                        ApiEndPoints.Routes.nearbyRoutes,
                        "sLatitud" to location.latitude.toString()
                    ),
                    "sLongitud" to location.longitude.toString()
                ),
                "iRadio" to radio.toString()
            ),
            method = RequestMethod.GET,
            headers = emptyMap(),
            queryParams = emptyMap(),
            body = "",
            responseType = object : TypeToken<BaseResponse<NearbyRouteDTO>>() {}.type
        )

        val handleHttpError: (Int, BaseErrorResponse?) -> Unit = { _, _ -> }

        GlobalScope.launch(Dispatchers.Main) {
            try {
                val response = apiClient.executeRequest<Any>(
                    apiRequest = request,
                    authorizationMode = AuthorizationModeApp.API_KEY,
                    onErrorHttp = handleHttpError
                )
                val responseBody = try {
                    val body = response.body() ?: throw NetworkError.BodyShouldNotBeNull
                    if (!BaseResponse::class.java.isInstance(body)) {
                        throw NetworkError.CorruptResponse
                    }
                    // NearbyRouteDTO is a single object, and as elsewhere the cast checks only
                    // that body is a BaseResponse.
                    body as BaseResponse<NearbyRouteDTO>
                } catch (e: NetworkError.CorruptResponse) {
                    throw e
                } catch (e: NetworkError.BodyShouldNotBeNull) {
                    throw e
                } catch (e: Exception) {
                    throw NetworkError.UnknownError
                }

                try {
                    when {
                        responseBody.httpCode == HttpCodeApi.SUCCESS.code ->{
                            throw NetworkError.SuccessMessage(
                                responseBody.message
                            )
                        }
                        responseBody.httpCode == HttpCodeApi.WARNING.code ->{
                            throw NetworkError.WarningMessage(
                                responseBody.message
                            )
                        }
                        responseBody.httpCode == HttpCodeApi.ERROR.code ->{
                            throw NetworkError.ErrorMessage(
                                responseBody.message
                            )
                        }
                        responseBody.errorCode == TypeErrorCodeApi.LOGOUT.code ->{
                            throw NetworkError.LogoutMessage(
                                responseBody.message
                            )
                        }
                        responseBody.typeCode != null &&
                                responseBody.typeCode!!.toInt() == TypeCodeApi.WARNING.code ->{
                            // This branch and the hasError branch both throw ApiErrorResponse.
                            // Callers cannot tell them apart by type, only by the message text
                            // each carries.
                            throw NetworkError.ApiErrorResponse(
                                responseBody.userMessage ?: ""
                            )
                        }
                        responseBody.typeCode != null &&
                                responseBody.typeCode!!.toInt() == TypeCodeApi.ERROR.code ->{
                            throw NetworkError.UndefinedErrorResponse(
                                responseBody.userMessage ?: ""
                            )
                        }
                        responseBody.hasError -> {
                            //Error desconocido arrojado por el backend
                            throw NetworkError.ApiErrorResponse(
                                responseBody.message
                            )
                        }
                    }
                }catch (e: Exception){
                    //Exceptiones previas
                    when{
                        e is NetworkError.SuccessMessage -> throw NetworkError.SuccessMessage(e.message.toString())
                        e is NetworkError.WarningMessage -> throw NetworkError.WarningMessage(e.message.toString())
                        e is NetworkError.ErrorMessage -> throw NetworkError.ErrorMessage(e.message.toString())
                        e is NetworkError.LogoutMessage -> throw NetworkError.LogoutMessage(e.message.toString())
                        e is NetworkError.ApiErrorResponse -> throw e
                        e is NetworkError.UndefinedErrorResponse -> throw e
                        else -> throw NetworkError.UnknownError
                    }
                }

                // A result that passes every check is delivered even if it holds no routes.
                // Emptiness is left for the caller to interpret.
                result!!(
                    ApiResponse.Success(
                        responseBody.result!!
                    )
                )

            } catch (e: Exception) {
                when {
                    e is NetworkError.Wait -> { }
                    e is NetworkError.SuccessMessage -> {
                        EventBus.getDefault().post(CodeStatusEvent(
                            CodeStatus(
                                status = HttpCodeApi.SUCCESS.code,
                                message = e.message.toString()
                            )
                        )
                        )
                    }
                    e is NetworkError.WarningMessage -> {
                        EventBus.getDefault().post(CodeStatusEvent(
                            CodeStatus(
                                status = HttpCodeApi.WARNING.code,
                                message = e.message.toString()
                            )
                        )
                        )
                    }
                    e is NetworkError.ErrorMessage -> {
                        EventBus.getDefault().post(CodeStatusEvent(
                            CodeStatus(
                                status = HttpCodeApi.ERROR.code,
                                message = e.message.toString()
                            )
                        )
                        )
                    }
                    e is NetworkError.LogoutMessage -> {
                        EventBus.getDefault().post(LogoutEventTicket(
                            true,
                                e.message.toString()
                        ))
                    }
                    else -> {
                        // Errors that end here are recorded in Crashlytics on every occurrence, so
                        // repeated nearby searches that fail produce one report per call.
                        FirebaseCrashlytics.getInstance().recordException(e)
                        result!!(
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
     * Requests trip patterns between two points given as strings. The coordinates are passed
     * through untouched, so their format, including the decimal separator, is whatever the caller
     * supplies.
     */
    override fun getRoutePointToPoint(
        latitudFrom: String,
        longitudFrom: String,
        latitudTo: String,
        longitudTo: String,
        result: (ApiResponse<List<TripPattern>>) -> Unit,
    ) {
        // Four pairs are applied from the innermost call outward: sLatitudFrom, sLongitudFrom,
        // sLatitudTo, then sLongitudTo. Swapping the nesting changes only the order in which
        // formatUrl sees them, not the names used.
        val request = ApiRequest(
            url = ApiEndPoints.formatUrl(
                ApiEndPoints.formatUrl(
                    ApiEndPoints.formatUrl(
                        ApiEndPoints.formatUrl(
                            ApiEndPoints.Routes.routePointToPoint,
                            "sLatitudFrom" to latitudFrom.toString()
                        ),
                        "sLongitudFrom" to longitudFrom.toString()
                    ),
                    "sLatitudTo" to latitudTo.toString()
                ),
                "sLongitudTo" to longitudTo.toString()
            ),
            method = RequestMethod.GET,
            headers = emptyMap(),
            queryParams = emptyMap(),
            body = "",
            responseType = object : TypeToken<BaseResponse<List<TripPattern>>>() {}.type
        )

        val handleHttpError: (Int, BaseErrorResponse?) -> Unit = { _, _ -> }

        GlobalScope.launch(Dispatchers.Main) {
            try {
                val response = apiClient.executeRequest<Any>(
                    apiRequest = request,
                    authorizationMode = AuthorizationModeApp.API_KEY,
                    onErrorHttp = handleHttpError
                )
                val responseBody = try {
                    val body = response.body() ?: throw NetworkError.BodyShouldNotBeNull
                    if (!BaseResponse::class.java.isInstance(body)) {
                        throw NetworkError.CorruptResponse
                    }
                    // The nullable list in this cast has no runtime effect. The not-null assertion
                    // at the Success call still turns a null list into a Failure.
                    body as BaseResponse<List<TripPattern>?>
                } catch (e: NetworkError.CorruptResponse) {
                    throw e
                } catch (e: NetworkError.BodyShouldNotBeNull) {
                    throw e
                } catch (e: Exception) {
                    throw NetworkError.UnknownError
                }

                try {
                    when {
                        responseBody.httpCode == HttpCodeApi.SUCCESS.code ->{
                            throw NetworkError.SuccessMessage(
                                responseBody.message
                            )
                        }
                        responseBody.httpCode == HttpCodeApi.WARNING.code ->{
                            throw NetworkError.WarningMessage(
                                responseBody.message
                            )
                        }
                        responseBody.httpCode == HttpCodeApi.ERROR.code ->{
                            throw NetworkError.ErrorMessage(
                                responseBody.message
                            )
                        }
                        responseBody.errorCode == TypeErrorCodeApi.LOGOUT.code ->{
                            throw NetworkError.LogoutMessage(
                                responseBody.message
                            )
                        }
                        responseBody.typeCode != null &&
                                responseBody.typeCode!!.toInt() == TypeCodeApi.WARNING.code ->{
                            throw NetworkError.ApiErrorResponse(
                                responseBody.userMessage ?: ""
                            )
                        }
                        responseBody.typeCode != null &&
                                responseBody.typeCode!!.toInt() == TypeCodeApi.ERROR.code ->{
                            throw NetworkError.UndefinedErrorResponse(
                                responseBody.userMessage ?: ""
                            )
                        }
                        // A set hasError flag is honoured only after all six earlier conditions
                        // fail. A body with a recognised httpCode reports that code's message
                        // instead.
                        responseBody.hasError -> {
                            //Error desconocido arrojado por el backend
                            throw NetworkError.ApiErrorResponse(
                                responseBody.message
                            )
                        }
                    }
                }catch (e: Exception){
                    //Exceptiones previas
                    when{
                        e is NetworkError.SuccessMessage -> throw NetworkError.SuccessMessage(e.message.toString())
                        e is NetworkError.WarningMessage -> throw NetworkError.WarningMessage(e.message.toString())
                        e is NetworkError.ErrorMessage -> throw NetworkError.ErrorMessage(e.message.toString())
                        e is NetworkError.LogoutMessage -> throw NetworkError.LogoutMessage(e.message.toString())
                        e is NetworkError.ApiErrorResponse -> throw e
                        e is NetworkError.UndefinedErrorResponse -> throw e
                        else -> throw NetworkError.UnknownError
                    }
                }

                // A non-null but empty list of TripPattern reaches the caller as Success, meaning
                // the server returned no trip for these points.
                result!!(
                    ApiResponse.Success(
                        responseBody.result!!
                    )
                )

            } catch (e: Exception) {
                when {
                    e is NetworkError.Wait -> { }
                    e is NetworkError.SuccessMessage -> {
                        EventBus.getDefault().post(CodeStatusEvent(
                            CodeStatus(
                                status = HttpCodeApi.SUCCESS.code,
                                message = e.message.toString()
                            )
                        )
                        )
                    }
                    e is NetworkError.WarningMessage -> {
                        EventBus.getDefault().post(CodeStatusEvent(
                            CodeStatus(
                                status = HttpCodeApi.WARNING.code,
                                message = e.message.toString()
                            )
                        )
                        )
                    }
                    e is NetworkError.ErrorMessage -> {
                        EventBus.getDefault().post(CodeStatusEvent(
                            CodeStatus(
                                status = HttpCodeApi.ERROR.code,
                                message = e.message.toString()
                            )
                        )
                        )
                    }
                    e is NetworkError.LogoutMessage -> {
                        EventBus.getDefault().post(LogoutEventTicket(
                            true,
                                e.message.toString()
                        ))
                    }
                    else -> {
                        // As in every method, the Failure is created inside the coroutine on the
                        // main thread, after Crashlytics has received the exception.
                        FirebaseCrashlytics.getInstance().recordException(e)
                        result!!(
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

    /** Failures of saveConfigRange that are not network errors. */
    sealed class SaveError : Exception() {
        /**
         * ErrorCancel is an object, so every throw of it shares one instance and the stack trace
         * captured when that instance was first created. Nothing in this class throws it.
         */
        object ErrorCancel : SaveError()
    }

    /**
     * The walking range of nearby routes is kept in the preferences this gateway holds; the
     * outcome comes back through result.
     */
    fun saveConfigRange(saveConfigRangeDTO: SaveConfigRangeDTO, result: (ApiResponse<Boolean>) -> Unit) {
        // The value is written to pref before result runs. All of this happens synchronously on
        // the caller's thread, unlike the network methods, and no request is sent.
        pref.maxWalkDistance = saveConfigRangeDTO.rangeRoute
        // There is no catch here, so an exception from the preference setter propagates to the
        // caller instead of reaching result. When the write succeeds, the outcome is always
        // Success(true).
        result(ApiResponse.Success(true))
    }
}
