/*
 * Calls the notification endpoints under /api-movil to mark a notification as read, delete it,
 * fetch its detail, or list a user's notifications, and hands results back through a callback
 * instead of a return value. Each method fills a path template with ApiEndPoints.formatUrl, wraps
 * it in an ApiRequest whose responseType is a BaseResponse of the expected payload, and launches a
 * coroutine on the main dispatcher in GlobalScope. Inside that coroutine the raw body is checked
 * for null and for being a BaseResponse, and then a fixed chain of code checks turns the envelope
 * into NetworkError exceptions. One outer catch routes them: message-type errors become EventBus
 * posts, Wait is dropped, and every other exception is recorded in Crashlytics and passed to the
 * callback as ApiResponse.Failure. Only a response that passes every check reaches
 * ApiResponse.Success.
 */
package com.welranex.vinden.network.gateway.notification

import com.welranex.vinden.common.network.client.ApiClient
import com.welranex.vinden.common.network.client.HttpCodeApi
import com.welranex.vinden.common.network.client.TypeCodeApi
import com.welranex.vinden.common.network.client.TypeErrorCodeApi
import com.welranex.vinden.common.network.models.ApiRequest
import com.welranex.vinden.common.network.models.ApiResponse
import com.welranex.vinden.common.network.models.enums.NetworkError
import com.welranex.vinden.common.network.models.enums.RequestMethod
import com.welranex.vinden.common.preferences.AppPreferences
import com.welranex.vinden.helper.CodeStatus
import com.welranex.vinden.helper.event_bus.CodeStatusEvent
import com.welranex.vinden.helper.event_bus.LogoutEventTicket
import com.welranex.vinden.network.base.dto.response.BaseResponse
import com.welranex.vinden.network.gateway.endpoints.ApiEndPoints
import com.welranex.vinden.network.gateway.notification.dto.request.RequestEmptyDTO
import com.welranex.vinden.network.gateway.notification.dto.response.DetailNotificationDTO
import com.welranex.vinden.network.gateway.notification.dto.response.NotificationByUserDTO
import com.google.firebase.crashlytics.FirebaseCrashlytics

import org.greenrobot.eventbus.EventBus

import com.google.gson.reflect.TypeToken

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Gets its ApiClient and AppPreferences by injection; pref is read only by getNotifications, for
 * the stored notification token. The class keeps no per-call state, so calls can overlap, and each
 * one runs in its own coroutine.
 */
public class INotificationGatewayImp @Inject constructor(private val apiClient: ApiClient, var pref: AppPreferences) :
    INotificationGatewayV2 {

    /**
     * PATCHes the ".../{NotificationID}/leer" endpoint for one notification and expects a Boolean
     * payload. The method returns at once; the outcome arrives later on the main thread, either
     * through result or as an EventBus post, depending on which branch of the checks below fires.
     */
    override fun changeStatusSee(
        userID: String,
        idNotification: String,
        result: ((ApiResponse<Boolean>) -> Unit)
    ) {
        // The pair names the placeholder in the template and the value to put there; the key must
        // match the text between the braces.
        val url = ApiEndPoints.formatUrl(
            "/api-movil/notificaciones/{NotificationID}/leer",
            "NotificationID" to idNotification
        )

        // The anonymous TypeToken subclass keeps the full generic type BaseResponse<Boolean> at
        // runtime, which a plain class literal would lose to erasure. RequestEmptyDTO supplies an
        // empty body for the PATCH.
        val request = ApiRequest(
            url = url,
            method = RequestMethod.PATCH,
            responseType = object : TypeToken<BaseResponse<Boolean>>() {}.type,
            body = RequestEmptyDTO(),
            queryParams = emptyMap(),
            headers = emptyMap()
        )

        // launch returns a Job that is discarded here, so the caller has no handle to cancel or
        // await the request; the callback and every EventBus post below run on Dispatchers.Main.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // The type argument Any means the body comes back untyped and is checked by hand
                // below. The two PATCH methods pass an extra argument 1 that the GET methods leave
                // out.
                val response = apiClient.executeRequest<Any>(request, 1)
                // Validates the raw body in two steps: null throws BodyShouldNotBeNull, and any
                // object that is not a BaseResponse throws CorruptResponse. Those two are rethrown
                // as they are by the specific catches, which must stay ahead of the general
                // Exception catch because Kotlin uses the first clause that matches.
                val body = try {
                    val body = response.body() ?: throw NetworkError.BodyShouldNotBeNull
                    if (body !is BaseResponse<*>)
                        throw NetworkError.CorruptResponse
                    body
                } catch (e: NetworkError.CorruptResponse) {
                    throw e
                } catch (e: NetworkError.BodyShouldNotBeNull) {
                    throw e
                } catch (e: Exception) {
                    // Any other failure while reading the body is replaced by UnknownError, and
                    // the original exception is not kept as its cause.
                    throw NetworkError.UnknownError
                }
                // Only the outer BaseResponse class was checked above; the Boolean type argument
                // is taken on trust by this unchecked cast.
                val castedResponse = body as BaseResponse<Boolean>

                // region ** Error Verification **
                try {
                    // The branches are tested from top to bottom and the first match throws. For
                    // example, an envelope whose httpCode equals HttpCodeApi.ERROR.code and whose
                    // errorCode equals the LOGOUT code raises ErrorMessage, not LogoutMessage. If
                    // nothing matches, execution falls through to the payload.
                    when {

                        // A SUCCESS httpCode also throws. Its message ends up as a CodeStatusEvent
                        // on the bus, and result is not invoked for this response.
                        castedResponse.httpCode == HttpCodeApi.SUCCESS.code -> throw NetworkError.SuccessMessage(
                            castedResponse.message
                        )

                        castedResponse.httpCode == HttpCodeApi.WARNING.code -> throw NetworkError.WarningMessage(
                            castedResponse.message
                        )

                        castedResponse.httpCode == HttpCodeApi.ERROR.code -> throw NetworkError.ErrorMessage(
                            castedResponse.message
                        )

                        // This is tested only when httpCode matched none of the three codes above,
                        // so a logout is signalled by errorCode alone in that case.
                        castedResponse.errorCode == TypeErrorCodeApi.LOGOUT.code -> throw NetworkError.LogoutMessage(
                            castedResponse.message
                        )

                        // A null typeCode makes this comparison false without calling toInt. A
                        // null userMessage becomes an empty string in the exception.
                        castedResponse.typeCode?.toInt() == TypeCodeApi.WARNING.code -> throw NetworkError.ApiErrorResponse(
                            castedResponse.userMessage ?: ""
                        )

                        castedResponse.typeCode?.toInt() == TypeCodeApi.ERROR.code -> throw NetworkError.UndefinedErrorResponse(
                            castedResponse.userMessage ?: ""
                        )

                        // This is the last check; a flagged envelope that matched nothing above is
                        // reported with the general message instead of userMessage.
                        castedResponse.hasError -> throw NetworkError.ApiErrorResponse(castedResponse.message)
                    }
                } catch (e: Exception) {
                    // The four message types are rebuilt from e.message.toString(), so a null
                    // message becomes the text "null". The two API error types pass through
                    // unchanged, and anything else thrown while evaluating the checks becomes
                    // UnknownError.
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
                // endregion

                val result1 = castedResponse.result!!
                // This line is reached only when no check threw. The !! above turns a null result
                // into a NullPointerException, which the outer catch sends to Crashlytics and
                // reports as a Failure.
                result(ApiResponse.Success(result1))
            } catch (e: Exception) {
                // Routes every exception from the steps above. Wait is dropped with no callback.
                // SUCCESS, WARNING and ERROR messages become a CodeStatusEvent that carries the
                // matching code. LogoutMessage posts a LogoutEventTicket flagged true. Only the
                // else branch calls result.
                when (e) {
                    is NetworkError.Wait -> {}
                    is NetworkError.SuccessMessage -> EventBus.getDefault()
                        .post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.SUCCESS.code,
                                    e.message.toString()
                                )
                            )
                        )

                    is NetworkError.WarningMessage -> EventBus.getDefault()
                        .post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.WARNING.code,
                                    e.message.toString()
                                )
                            )
                        )

                    is NetworkError.ErrorMessage -> EventBus.getDefault()
                        .post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.ERROR.code,
                                    e.message.toString()
                                )
                            )
                        )

                    is NetworkError.LogoutMessage -> EventBus.getDefault()
                        .post(LogoutEventTicket(true, e.message.toString()))

                    else -> {
                        // This branch receives ApiErrorResponse, UndefinedErrorResponse,
                        // UnknownError, BodyShouldNotBeNull, CorruptResponse and any exception
                        // from the client itself; getApiClientMessage derives the text shown to
                        // the caller from the exception.
                        FirebaseCrashlytics.getInstance().recordException(e)
                        result(ApiResponse.Failure(apiClient.getApiClientMessage(e), e))
                    }
                }


            }
        }
    }

    /**
     * Runs the same pipeline as changeStatusSee against ".../{NotificationID}/eliminar". A caller
     * that listens only to result sees nothing for SUCCESS-coded replies, because those go to the
     * bus.
     */
    override fun delete(
        userID: String,
        idNotification: String,
        result: ((ApiResponse<Boolean>) -> Unit)
    ) {
        // Only the last path segment differs from changeStatusSee; the placeholder key is the
        // same.
        val url = ApiEndPoints.formatUrl(
            "/api-movil/notificaciones/{NotificationID}/eliminar",
            "NotificationID" to idNotification
        )

        // The removal is sent as a PATCH with an empty DTO body, not as an HTTP DELETE, so the
        // server route must accept PATCH.
        val request = ApiRequest(
            url = url,
            method = RequestMethod.PATCH,
            responseType = object : TypeToken<BaseResponse<Boolean>>() {}.type,
            body = RequestEmptyDTO(),
            queryParams = emptyMap(),
            headers = emptyMap()
        )

        // Fire-and-forget like the other methods: the Job is not returned, so an in-flight delete
        // outlives the screen that started it.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // This call passes the same extra argument 1 as the read-status PATCH.
                val response = apiClient.executeRequest<Any>(request, 1)
                val body = try {
                    val body = response.body() ?: throw NetworkError.BodyShouldNotBeNull
                    if (body !is BaseResponse<*>)
                        throw NetworkError.CorruptResponse
                    body
                } catch (e: NetworkError.CorruptResponse) {
                    throw e
                } catch (e: NetworkError.BodyShouldNotBeNull) {
                    throw e
                } catch (e: Exception) {
                    throw NetworkError.UnknownError
                }
                // The cast is unchecked in the same way; the Boolean is read from result further
                // down.
                val castedResponse = body as BaseResponse<Boolean>

                // region ** Error Verification **
                try {
                    // The order of the checks is the same as in changeStatusSee, so the same
                    // first-match-wins precedence applies here.
                    when {

                        castedResponse.httpCode == HttpCodeApi.SUCCESS.code -> throw NetworkError.SuccessMessage(
                            castedResponse.message
                        )

                        castedResponse.httpCode == HttpCodeApi.WARNING.code -> throw NetworkError.WarningMessage(
                            castedResponse.message
                        )

                        castedResponse.httpCode == HttpCodeApi.ERROR.code -> throw NetworkError.ErrorMessage(
                            castedResponse.message
                        )

                        // The logout signal is read from errorCode and is reached only after the
                        // three httpCode comparisons have failed.
                        castedResponse.errorCode == TypeErrorCodeApi.LOGOUT.code -> throw NetworkError.LogoutMessage(
                            castedResponse.message
                        )

                        castedResponse.typeCode?.toInt() == TypeCodeApi.WARNING.code -> throw NetworkError.ApiErrorResponse(
                            castedResponse.userMessage ?: ""
                        )

                        castedResponse.typeCode?.toInt() == TypeCodeApi.ERROR.code -> throw NetworkError.UndefinedErrorResponse(
                            castedResponse.userMessage ?: ""
                        )

                        // This is the fallback when none of the httpCode, errorCode or typeCode
                        // checks matched.
                        castedResponse.hasError -> throw NetworkError.ApiErrorResponse(castedResponse.message)
                    }
                } catch (e: Exception) {
                    // Rebuilds the message exceptions from their text and turns unexpected
                    // exceptions into UnknownError, just as the read-status path does.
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
                // endregion

                val result1 = castedResponse.result!!
                // The Boolean from the server is passed through as it is, so a false payload still
                // arrives as Success(false).
                result(ApiResponse.Success(result1))
            } catch (e: Exception) {
                // Failures are dispatched the same way as in changeStatusSee, and result is called
                // only from the else branch.
                when (e) {
                    is NetworkError.Wait -> {}
                    is NetworkError.SuccessMessage -> EventBus.getDefault()
                        .post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.SUCCESS.code,
                                    e.message.toString()
                                )
                            )
                        )

                    is NetworkError.WarningMessage -> EventBus.getDefault()
                        .post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.WARNING.code,
                                    e.message.toString()
                                )
                            )
                        )

                    is NetworkError.ErrorMessage -> EventBus.getDefault()
                        .post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.ERROR.code,
                                    e.message.toString()
                                )
                            )
                        )

                    is NetworkError.LogoutMessage -> EventBus.getDefault()
                        .post(LogoutEventTicket(true, e.message.toString()))

                    else -> {
                        // The exception goes to Crashlytics before the callback gets a Failure
                        // whose text comes from the client.
                        FirebaseCrashlytics.getInstance().recordException(e)
                        result(ApiResponse.Failure(apiClient.getApiClientMessage(e), e))
                    }
                }
            }
        }
    }

    /**
     * GETs a single notification and delivers its DetailNotificationDTO. The callback type allows
     * null, but a null result still ends as a Failure, because of the !! further down.
     */
    override fun detail(
        userID: String,
        idNotification: String,
        result: ((ApiResponse<DetailNotificationDTO?>) -> Unit)
    ) {
        // The template has no trailing action segment, so the notification id is the last path
        // element.
        val url = ApiEndPoints.formatUrl(
            "/api-movil/notificaciones/{NotificationID}",
            "NotificationID" to idNotification
        )

        // A GET carries an empty string as its body, and the TypeToken captures
        // BaseResponse<DetailNotificationDTO> for the response.
        val request = ApiRequest(
            url = url,
            method = RequestMethod.GET,
            responseType = object : TypeToken<BaseResponse<DetailNotificationDTO>>() {}.type,
            body = "",
            queryParams = emptyMap(),
            headers = emptyMap()
        )

        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Unlike the two PATCH methods, this call passes no second argument, so the
                // client's default for it applies.
                val response = apiClient.executeRequest<Any>(request)
                val body = try {
                    val body = response.body() ?: throw NetworkError.BodyShouldNotBeNull
                    if (body !is BaseResponse<*>)
                        throw NetworkError.CorruptResponse
                    body
                } catch (e: NetworkError.CorruptResponse) {
                    throw e
                } catch (e: NetworkError.BodyShouldNotBeNull) {
                    throw e
                } catch (e: Exception) {
                    throw NetworkError.UnknownError
                }
                // This unchecked cast assumes the detail DTO type; only the BaseResponse class was
                // verified.
                val castedResponse = body as BaseResponse<DetailNotificationDTO>

                // region ** Error Verification **
                try {
                    // The same first-match chain applies, so a SUCCESS httpCode diverts even a
                    // valid detail payload to the event bus instead of the callback.
                    when {

                        castedResponse.httpCode == HttpCodeApi.SUCCESS.code -> throw NetworkError.SuccessMessage(
                            castedResponse.message
                        )

                        castedResponse.httpCode == HttpCodeApi.WARNING.code -> throw NetworkError.WarningMessage(
                            castedResponse.message
                        )

                        castedResponse.httpCode == HttpCodeApi.ERROR.code -> throw NetworkError.ErrorMessage(
                            castedResponse.message
                        )

                        castedResponse.errorCode == TypeErrorCodeApi.LOGOUT.code -> throw NetworkError.LogoutMessage(
                            castedResponse.message
                        )

                        // A WARNING typeCode is reported as ApiErrorResponse, which reaches the
                        // callback as a Failure, not as a CodeStatusEvent.
                        castedResponse.typeCode?.toInt() == TypeCodeApi.WARNING.code -> throw NetworkError.ApiErrorResponse(
                            castedResponse.userMessage ?: ""
                        )

                        castedResponse.typeCode?.toInt() == TypeCodeApi.ERROR.code -> throw NetworkError.UndefinedErrorResponse(
                            castedResponse.userMessage ?: ""
                        )

                        castedResponse.hasError -> throw NetworkError.ApiErrorResponse(castedResponse.message)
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
                // endregion

                val result1 = castedResponse.result!!
                // The DTO is delivered after the null check, so Success never carries null here.
                result(ApiResponse.Success(result1))
            } catch (e: Exception) {
                // Routes exceptions exactly as the other methods do: bus events for message and
                // logout types, nothing for Wait, and Failure for the rest.
                when (e) {
                    is NetworkError.Wait -> {}
                    is NetworkError.SuccessMessage -> EventBus.getDefault()
                        .post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.SUCCESS.code,
                                    e.message.toString()
                                )
                            )
                        )

                    is NetworkError.WarningMessage -> EventBus.getDefault()
                        .post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.WARNING.code,
                                    e.message.toString()
                                )
                            )
                        )

                    is NetworkError.ErrorMessage -> EventBus.getDefault()
                        .post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.ERROR.code,
                                    e.message.toString()
                                )
                            )
                        )

                    is NetworkError.LogoutMessage -> EventBus.getDefault()
                        .post(LogoutEventTicket(true, e.message.toString()))

                    else -> {
                        // Every exception that reaches this branch is also logged to Crashlytics,
                        // including plain null-body or corrupt-body errors.
                        FirebaseCrashlytics.getInstance().recordException(e)
                        result(ApiResponse.Failure(apiClient.getApiClientMessage(e), e))
                    }
                }
            }
        }
    }

    /**
     * Lists the notifications of userID. The request path also includes the notification token
     * stored in preferences, and the payload is a list of NotificationByUserDTO.
     */
    override fun getNotifications(
        userID: String,
        result: ((ApiResponse<List<NotificationByUserDTO>?>) -> Unit)
    ) {
        // The token is concatenated into the template before formatting; with a token "abc" the
        // template becomes "/api-movil/notificaciones/{UserID}/abc", and only the UserID
        // placeholder is then filled.
        val url = ApiEndPoints.formatUrl(
            "/api-movil/notificaciones/{UserID}/" + pref.remoteNotification.notificationToken,
            "UserID" to userID
        )

        // The TypeToken keeps the nested List type argument, which is needed for the list elements
        // to be typed as NotificationByUserDTO.
        val request = ApiRequest(
            url = url,
            method = RequestMethod.GET,
            responseType = object : TypeToken<BaseResponse<List<NotificationByUserDTO>>>() {}.type,
            body = "",
            queryParams = emptyMap(),
            headers = emptyMap()
        )

        // Each call starts a new coroutine, so repeated refreshes can run at the same time and
        // deliver their callbacks in any order.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // This is a GET and, like detail, calls executeRequest without the extra argument.
                val response = apiClient.executeRequest<Any>(request)
                val body = try {
                    val body = response.body() ?: throw NetworkError.BodyShouldNotBeNull
                    if (body !is BaseResponse<*>)
                        throw NetworkError.CorruptResponse
                    body
                } catch (e: NetworkError.CorruptResponse) {
                    throw e
                } catch (e: NetworkError.BodyShouldNotBeNull) {
                    throw e
                } catch (e: Exception) {
                    throw NetworkError.UnknownError
                }
                // The list element type is not checked at runtime; the cast only relabels the
                // already checked BaseResponse.
                val castedResponse = body as BaseResponse<List<NotificationByUserDTO>>

                // region ** Error Verification **
                try {
                    // The checks run in the same order as in the other methods, so a SUCCESS
                    // httpCode sends the envelope's message to the bus and no list reaches the
                    // callback.
                    when {

                        castedResponse.httpCode == HttpCodeApi.SUCCESS.code -> throw NetworkError.SuccessMessage(
                            castedResponse.message
                        )

                        castedResponse.httpCode == HttpCodeApi.WARNING.code -> throw NetworkError.WarningMessage(
                            castedResponse.message
                        )

                        castedResponse.httpCode == HttpCodeApi.ERROR.code -> throw NetworkError.ErrorMessage(
                            castedResponse.message
                        )

                        castedResponse.errorCode == TypeErrorCodeApi.LOGOUT.code -> throw NetworkError.LogoutMessage(
                            castedResponse.message
                        )

                        castedResponse.typeCode?.toInt() == TypeCodeApi.WARNING.code -> throw NetworkError.ApiErrorResponse(
                            castedResponse.userMessage ?: ""
                        )

                        castedResponse.typeCode?.toInt() == TypeCodeApi.ERROR.code -> throw NetworkError.UndefinedErrorResponse(
                            castedResponse.userMessage ?: ""
                        )

                        // The fallback error uses message, while the typeCode branches above use
                        // userMessage.
                        castedResponse.hasError -> throw NetworkError.ApiErrorResponse(castedResponse.message)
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
                // endregion

                val result1 = castedResponse.result!!
                // An empty list is still a Success; only a null result turns into a Failure
                // through the NullPointerException.
                result(ApiResponse.Success(result1))
            } catch (e: Exception) {
                // Wait is dropped here as well, so a caller waiting for a list can receive no
                // callback at all.
                when (e) {
                    is NetworkError.Wait -> {}
                    is NetworkError.SuccessMessage -> EventBus.getDefault()
                        .post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.SUCCESS.code,
                                    e.message.toString()
                                )
                            )
                        )

                    is NetworkError.WarningMessage -> EventBus.getDefault()
                        .post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.WARNING.code,
                                    e.message.toString()
                                )
                            )
                        )

                    is NetworkError.ErrorMessage -> EventBus.getDefault()
                        .post(
                            CodeStatusEvent(
                                CodeStatus(
                                    HttpCodeApi.ERROR.code,
                                    e.message.toString()
                                )
                            )
                        )

                    is NetworkError.LogoutMessage -> EventBus.getDefault()
                        .post(LogoutEventTicket(true, e.message.toString()))

                    else -> {
                        // Unexpected errors are recorded and then reported to the callback as a
                        // Failure that carries the original exception.
                        FirebaseCrashlytics.getInstance().recordException(e)
                        result(ApiResponse.Failure(apiClient.getApiClientMessage(e), e))
                    }
                }
            }
        }
    }
}
