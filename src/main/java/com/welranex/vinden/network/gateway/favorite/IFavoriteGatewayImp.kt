package com.welranex.vinden.network.gateway.favorite

import com.welranex.vinden.common.network.client.ApiClient
import com.welranex.vinden.common.network.client.HttpCodeApi
import com.welranex.vinden.common.network.client.TypeCodeApi
import com.welranex.vinden.common.network.client.TypeErrorCodeApi
import com.welranex.vinden.common.network.models.ApiRequest
import com.welranex.vinden.common.network.models.ApiResponse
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
import com.welranex.vinden.network.gateway.favorite.dto.request.FavoriteRequestDTO
import com.welranex.vinden.network.gateway.favorite.dto.response.FavoriteResponseDTO
import com.welranex.vinden.network.gateway.notification.dto.request.RequestEmptyDTO
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.reflect.TypeToken
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Favorite-location gateway. Each method returns at once and reports later on the Main dispatcher.
 * The outcome arrives either through its callback or, for status and logout codes, through an
 * event posted on EventBus.getDefault(). In that second case the callback is not called.
 */
class IFavoriteGatewayImp @Inject constructor(private val apiClient: ApiClient): IFavoriteGatewayV2 {
    /**
     * Posts the request DTO as the body. A response that passes every check below gives result an
     * ApiResponse.Success with the decoded FavoriteResponseDTO. Every other outcome goes through
     * the shared catch at the end of the coroutine.
     */
    override fun add(
        request: FavoriteRequestDTO,
        result: (ApiResponse<FavoriteResponseDTO?>) -> Unit
    ) {
        // The anonymous TypeToken subclass keeps the full generic type
        // BaseResponse<FavoriteResponseDTO> at runtime, which a plain class literal loses to
        // erasure, so the client can be told exactly what to decode the body into.
        val typeQ = object : TypeToken<BaseResponse<FavoriteResponseDTO>>() {}.type
        // Only the path is given here, with no extra headers or query parameters; responseType
        // carries typeQ so the body is already decoded when this method inspects it.
        val requestApi = ApiRequest(
            url = "/api-movil/ubicaciones-favoritas",
            method = RequestMethod.POST,
            headers = emptyMap(),
            queryParams = emptyMap(),
            body = request,
            responseType = typeQ
        )

        // The coroutine is launched on GlobalScope, so nothing here cancels it: the request
        // outlives whatever called add, and result may run after that caller is gone. Running on
        // Main means result and every EventBus post happen on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // The body comes back typed as Any because the real type is only known through
                // responseType, which the client receives in requestApi.
                val response = apiClient.executeRequest<Any>(requestApi, 1)
                // A null body becomes BodyShouldNotBeNull and is rethrown unchanged; any other
                // exception raised while reading the body is replaced by UnknownError, dropping
                // the original cause. Both end in the final else branch, which records them to
                // Crashlytics and calls result with a Failure.
                val baseResponse = try {
                    response.body() ?: throw BodyShouldNotBeNull
                } catch (e: BodyShouldNotBeNull) {
                    throw e
                } catch (e: Exception) {
                    throw UnknownError
                }
                // A body that decoded to anything other than BaseResponse skips all checks and
                // throws CorruptResponse, which reaches result as a Failure.
                if(baseResponse is BaseResponse<*>){
                    // The cast is unchecked: erasure means only the BaseResponse class was
                    // verified above, so a result of the wrong element type would fail only where
                    // it is used.
                    val r = baseResponse as BaseResponse<FavoriteResponseDTO>
                    try {
                        // The checks run in a fixed order: httpCode, then the logout errorCode,
                        // then typeCode, then hasError, and the first match throws. For example, a
                        // response whose httpCode equals HttpCodeApi.SUCCESS.code and whose
                        // errorCode equals the logout code raises SuccessMessage, so only a status
                        // event is posted, with no logout event and no call to result.
                        when(r.httpCode){
                            HttpCodeApi.SUCCESS.code -> throw SuccessMessage(baseResponse.message)
                            HttpCodeApi.WARNING.code -> throw WarningMessage(baseResponse.message)
                            HttpCodeApi.ERROR.code -> throw ErrorMessage(baseResponse.message)
                        }
                        // Reached only when httpCode matched none of the three codes above.
                        if(r.errorCode == TypeErrorCodeApi.LOGOUT.code) throw LogoutMessage(baseResponse.message)

                        // A null typeCode skips this check, and values other than the warning and
                        // error codes fall through to hasError. The warning code maps to
                        // ApiErrorResponse and the error code to UndefinedErrorResponse, both
                        // carrying userMessage, or an empty string when it is null.
                        r.typeCode?.let {
                            when(it.toInt()){
                                TypeCodeApi.WARNING.code -> throw  ApiErrorResponse(r.userMessage.orEmpty())
                                TypeCodeApi.ERROR.code -> throw UndefinedErrorResponse(r.userMessage.orEmpty())
                            }
                        }

                        // Unlike the typeCode checks, this one carries message rather than
                        // userMessage.
                        if (r.hasError) throw ApiErrorResponse(r.message)
                    }catch (e: Exception){
                        // Sorts what the checks threw. The four message types are rebuilt from
                        // e.message.toString(), so a null message becomes the text "null". The two
                        // error-response types are rethrown as the same object, and any other
                        // exception raised in the checks becomes UnknownError.
                        when (e) {
                            is SuccessMessage -> {
                                throw  SuccessMessage(e.message.toString())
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
                            else -> {
                                throw UnknownError
                            }
                        }
                    }

                    // Reached only when no check threw. The !! makes a null result throw
                    // NullPointerException outside the inner try, so it goes straight to the outer
                    // catch, is recorded to Crashlytics and reaches result as a Failure.
                    result(ApiResponse.Success(baseResponse.result!!))
                }else {
                    throw CorruptResponse
                }
            } catch (e: Exception) {
                // Wait is dropped silently: no callback, no event and no Crashlytics record, so a
                // caller waiting on result gets nothing for this request.
                if (e is Wait) {
                } else {
                    // The first three types become a CodeStatusEvent whose code is the HttpCodeApi
                    // value that raised it, so subscribers see the same code the server sent;
                    // result is not called.
                    when (e) {
                        is SuccessMessage -> {
                            EventBus.getDefault().post(CodeStatusEvent(CodeStatus(HttpCodeApi.SUCCESS.code,e.message.toString())))
                        }
                        is WarningMessage -> {
                            EventBus.getDefault().post(CodeStatusEvent(CodeStatus(HttpCodeApi.WARNING.code,e.message.toString())))
                        }
                        is ErrorMessage -> {
                            EventBus.getDefault().post(CodeStatusEvent(CodeStatus(HttpCodeApi.ERROR.code,e.message.toString())))
                        }
                        is LogoutMessage -> {
                            // A logout response posts a LogoutEventTicket with true and the
                            // server's message; subscribers to that event, not this caller, must
                            // react.
                            EventBus.getDefault().post(
                                LogoutEventTicket(
                                    true,
                                    e.message.toString()
                                )
                            )

                        }
                        else -> {
                            // Everything else lands here, including ApiErrorResponse,
                            // UndefinedErrorResponse, CorruptResponse, BodyShouldNotBeNull,
                            // UnknownError, the NullPointerException from a null result and any
                            // exception thrown by executeRequest itself.
                            FirebaseCrashlytics.getInstance().recordException(e)
                            // The user-facing text comes from apiClient.getApiClientMessage(e),
                            // and the exception itself is passed along so callers can tell cases
                            // apart by type.
                            result(ApiResponse.Failure(errorMessage = apiClient.getApiClientMessage(e), error = e))
                        }
                    }
                }
            }
        }
    }

    /**
     * Same pipeline as add, but sends DELETE to a path that holds idFavorite and expects a Boolean
     * result.
     */
    override fun delete(
        idFavorite: String,
        result: (ApiResponse<Boolean>) -> Unit
    ) {
        // The template and the "FavoriteID" to idFavorite pair go to ApiEndPoints.formatUrl
        // together; the pair's key is the same text as the placeholder in braces.
        val url= ApiEndPoints.formatUrl(
            "/api-movil/ubicaciones-favoritas/{FavoriteID}",
            "FavoriteID" to idFavorite
        )
        // The body is decoded as BaseResponse<Boolean>, so after the !! below a Success always
        // carries a real true or false.
        val typeQ = object : TypeToken<BaseResponse<Boolean>>() {}.type
        // Unlike add, the body is a RequestEmptyDTO instance rather than caller data.
        val requestApi = ApiRequest(
            url = url,
            method = RequestMethod.DELETE,
            headers = emptyMap(),
            queryParams = emptyMap(),
            body = RequestEmptyDTO(),
            responseType = typeQ
        )

        // Same coroutine handling as add: GlobalScope on Main, so nothing cancels it and result
        // may arrive after the caller is gone.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val response = apiClient.executeRequest<Any>(requestApi, 1)
                val baseResponse = try {
                    response.body() ?: throw BodyShouldNotBeNull
                } catch (e: BodyShouldNotBeNull) {
                    throw e
                } catch (e: Exception) {
                    throw UnknownError
                }
                if(baseResponse is BaseResponse<*>){
                    // Unchecked cast again; only BaseResponse itself was verified, not that result
                    // holds a Boolean.
                    val r = baseResponse as BaseResponse<Boolean>
                    try {
                        when(r.httpCode){
                            HttpCodeApi.SUCCESS.code -> throw SuccessMessage(baseResponse.message)
                            HttpCodeApi.WARNING.code -> throw WarningMessage(baseResponse.message)
                            HttpCodeApi.ERROR.code -> throw ErrorMessage(baseResponse.message)
                        }
                        if(r.errorCode == TypeErrorCodeApi.LOGOUT.code) throw LogoutMessage(baseResponse.message)

                        r.typeCode?.let {
                            when(it.toInt()){
                                TypeCodeApi.WARNING.code -> throw  ApiErrorResponse(r.userMessage.orEmpty())
                                TypeCodeApi.ERROR.code -> throw UndefinedErrorResponse(r.userMessage.orEmpty())
                            }
                        }

                        if (r.hasError) throw ApiErrorResponse(r.message)
                    }catch (e: Exception){
                        when (e) {
                            is SuccessMessage -> {
                                throw  SuccessMessage(e.message.toString())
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
                            else -> {
                                throw UnknownError
                            }
                        }
                    }

                    // A null result throws here and reaches result as a Failure through the outer
                    // catch.
                    result(ApiResponse.Success(baseResponse.result!!))
                }else {
                    throw CorruptResponse
                }
            } catch (e: Exception) {
                if (e is Wait) {
                } else {
                    when (e) {
                        is SuccessMessage -> {
                            EventBus.getDefault().post(CodeStatusEvent(CodeStatus(HttpCodeApi.SUCCESS.code,e.message.toString())))
                        }
                        is WarningMessage -> {
                            EventBus.getDefault().post(CodeStatusEvent(CodeStatus(HttpCodeApi.WARNING.code,e.message.toString())))
                        }
                        is ErrorMessage -> {
                            EventBus.getDefault().post(CodeStatusEvent(CodeStatus(HttpCodeApi.ERROR.code,e.message.toString())))
                        }
                        is LogoutMessage -> {
                            EventBus.getDefault().post(
                                LogoutEventTicket(
                                    true,
                                    e.message.toString()
                                )
                            )

                        }
                        else -> {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            result(ApiResponse.Failure(errorMessage = apiClient.getApiClientMessage(e), error = e))
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the same POST to the same path as add, with the same FavoriteRequestDTO body; only
     * the declared response type differs, so the reply is decoded as BaseResponse<Boolean>.
     */
    override fun edit(
        request: FavoriteRequestDTO,
        result: (ApiResponse<Boolean>) -> Unit
    ) {
        // Boolean token, as in delete; add decodes a FavoriteResponseDTO from the same path
        // instead.
        val typeQ = object : TypeToken<BaseResponse<Boolean>>() {}.type
        val requestApi = ApiRequest(
            url = "/api-movil/ubicaciones-favoritas",
            method = RequestMethod.POST,
            headers = emptyMap(),
            queryParams = emptyMap(),
            body = request,
            responseType = typeQ
        )

        GlobalScope.launch(Dispatchers.Main) {
            try {
                val response = apiClient.executeRequest<Any>(requestApi, 1)
                val baseResponse = try {
                    response.body() ?: throw BodyShouldNotBeNull
                } catch (e: BodyShouldNotBeNull) {
                    throw e
                } catch (e: Exception) {
                    throw UnknownError
                }
                if(baseResponse is BaseResponse<*>){
                    // From here the checks run in the same order as in add: httpCode, logout
                    // errorCode, typeCode, then hasError.
                    val r = baseResponse as BaseResponse<Boolean>
                    try {
                        when(r.httpCode){
                            HttpCodeApi.SUCCESS.code -> throw SuccessMessage(baseResponse.message)
                            HttpCodeApi.WARNING.code -> throw WarningMessage(baseResponse.message)
                            HttpCodeApi.ERROR.code -> throw ErrorMessage(baseResponse.message)
                        }
                        if(r.errorCode == TypeErrorCodeApi.LOGOUT.code) throw LogoutMessage(baseResponse.message)

                        r.typeCode?.let {
                            when(it.toInt()){
                                TypeCodeApi.WARNING.code -> throw  ApiErrorResponse(r.userMessage.orEmpty())
                                TypeCodeApi.ERROR.code -> throw UndefinedErrorResponse(r.userMessage.orEmpty())
                            }
                        }

                        if (r.hasError) throw ApiErrorResponse(r.message)
                    }catch (e: Exception){
                        when (e) {
                            is SuccessMessage -> {
                                throw  SuccessMessage(e.message.toString())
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
                            else -> {
                                throw UnknownError
                            }
                        }
                    }

                    // Success carries the Boolean result; a null result becomes a Failure via the
                    // outer catch.
                    result(ApiResponse.Success(baseResponse.result!!))
                }else {
                    throw CorruptResponse
                }
            } catch (e: Exception) {
                if (e is Wait) {
                } else {
                    when (e) {
                        is SuccessMessage -> {
                            EventBus.getDefault().post(CodeStatusEvent(CodeStatus(HttpCodeApi.SUCCESS.code,e.message.toString())))
                        }
                        is WarningMessage -> {
                            EventBus.getDefault().post(CodeStatusEvent(CodeStatus(HttpCodeApi.WARNING.code,e.message.toString())))
                        }
                        is ErrorMessage -> {
                            EventBus.getDefault().post(CodeStatusEvent(CodeStatus(HttpCodeApi.ERROR.code,e.message.toString())))
                        }
                        is LogoutMessage -> {
                            EventBus.getDefault().post(
                                LogoutEventTicket(
                                    true,
                                    e.message.toString()
                                )
                            )

                        }
                        else -> {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            result(ApiResponse.Failure(errorMessage = apiClient.getApiClientMessage(e), error = e))
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches the whole list with GET and no caller input; the response goes through the same
     * checks as in add.
     */
    override fun get(result: (ApiResponse<List<FavoriteResponseDTO>?>) -> Unit) {
        // The token names List<FavoriteResponseDTO> so Gson decodes each element into a DTO rather
        // than a generic map.
        val typeQ = object : TypeToken<BaseResponse<List<FavoriteResponseDTO>>>() {}.type
        val requestApi = ApiRequest(
            url = "/api-movil/ubicaciones-favoritas",
            method = RequestMethod.GET,
            headers = emptyMap(),
            queryParams = emptyMap(),
            body = "",
            responseType = typeQ
        )

        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Passing requireGoNotInternet = false by name sets this call apart from add,
                // delete and edit, which pass 1 as the second argument.
                val response = apiClient.executeRequest<Any>(requestApi, requireGoNotInternet = false)
                val baseResponse = try {
                    response.body() ?: throw BodyShouldNotBeNull
                } catch (e: BodyShouldNotBeNull) {
                    throw e
                } catch (e: Exception) {
                    throw UnknownError
                }
                if(baseResponse is BaseResponse<*>){
                    // Unchecked cast; element types are not verified here, so a wrongly decoded
                    // element fails only when a caller reads it.
                    val r = baseResponse as BaseResponse<List<FavoriteResponseDTO>>
                    try {
                        when(r.httpCode){
                            HttpCodeApi.SUCCESS.code -> throw SuccessMessage(baseResponse.message)
                            HttpCodeApi.WARNING.code -> throw WarningMessage(baseResponse.message)
                            HttpCodeApi.ERROR.code -> throw ErrorMessage(baseResponse.message)
                        }
                        if(r.errorCode == TypeErrorCodeApi.LOGOUT.code) throw LogoutMessage(baseResponse.message)

                        r.typeCode?.let {
                            when(it.toInt()){
                                TypeCodeApi.WARNING.code -> throw  ApiErrorResponse(r.userMessage.orEmpty())
                                TypeCodeApi.ERROR.code -> throw UndefinedErrorResponse(r.userMessage.orEmpty())
                            }
                        }

                        if (r.hasError) throw ApiErrorResponse(r.message)
                    }catch (e: Exception){
                        when (e) {
                            is SuccessMessage -> {
                                throw  SuccessMessage(e.message.toString())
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
                            else -> {
                                throw UnknownError
                            }
                        }
                    }

                    // An empty list passes the !! and arrives as Success with no items; only a
                    // null result becomes a Failure.
                    result(ApiResponse.Success(baseResponse.result!!))
                }else {
                    throw CorruptResponse
                }
            } catch (e: Exception) {
                // As in the other methods, Wait ends the request with no callback, no event and no
                // Crashlytics record.
                if (e is Wait) {
                } else {
                    when (e) {
                        is SuccessMessage -> {
                            EventBus.getDefault().post(CodeStatusEvent(CodeStatus(HttpCodeApi.SUCCESS.code,e.message.toString())))
                        }
                        is WarningMessage -> {
                            EventBus.getDefault().post(CodeStatusEvent(CodeStatus(HttpCodeApi.WARNING.code,e.message.toString())))
                        }
                        is ErrorMessage -> {
                            EventBus.getDefault().post(CodeStatusEvent(CodeStatus(HttpCodeApi.ERROR.code,e.message.toString())))
                        }
                        is LogoutMessage -> {
                            EventBus.getDefault().post(
                                LogoutEventTicket(
                                    true,
                                    e.message.toString()
                                )
                            )

                        }
                        else -> {
                            // Failures here are recorded to Crashlytics before result receives the
                            // Failure, so a failing list fetch shows up in crash reports even
                            // though the app keeps running.
                            FirebaseCrashlytics.getInstance().recordException(e)
                            result(ApiResponse.Failure(errorMessage = apiClient.getApiClientMessage(e), error = e))
                        }
                    }
                }
            }
        }
    }
}
