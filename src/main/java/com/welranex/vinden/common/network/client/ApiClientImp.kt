/*
 * Sends API requests through NetworkManager after checking connectivity and the access-token
 * state, and returns either a converted success Response or a NetworkError. The public
 * executeRequest overloads check internet and token state, then hand off to tryRequest. tryRequest
 * loops up to maxRetries times, rebuilding headers with modifyRequestHeaders and executing the
 * request. Special status codes become message exceptions that end the loop at once, while other
 * failed statuses and unexpected exceptions each use up an attempt. Error bodies are read first by
 * getErrorResponse, which peeks, and then by getErrorMessage, which consumes the body.
 */
package com.welranex.vinden.common.network.client

import android.content.Context
import android.util.Log

import com.welranex.vinden.R
import com.welranex.vinden.common.network.AppConfigurations
import com.welranex.vinden.common.network.features.authorization.AuthorizationTokenManager
import com.welranex.vinden.common.network.manager.NetworkManager
import com.welranex.vinden.common.network.models.ApiRequest
import com.welranex.vinden.common.network.models.BaseErrorResponse
import com.welranex.vinden.common.network.models.enums.AuthorizationModeApp
import com.welranex.vinden.common.network.models.enums.HttpStatusCode
import com.welranex.vinden.common.network.models.enums.NetworkError
import com.welranex.vinden.common.preferences.AppPreferences
import com.welranex.vinden.helper.AndroidID
import com.welranex.vinden.helper.FinalRouterManager
import com.welranex.vinden.helper.extensions.forEnvironment
import com.welranex.vinden.helper.extensions.crypto.CryptoHelper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

import retrofit2.Response

class ApiClientImp @Inject constructor(
    private val networkManager: NetworkManager,
    private val tokenManager: AuthorizationTokenManager,
    private val finalRouterManager: FinalRouterManager,
    private val context: Context,
    private val appPreferences: AppPreferences
) : ApiClient {
    /**
     * Header names written by modifyRequestHeaders; these keys overwrite any header of the same
     * name already present in apiRequest.headers.
     */
    private val AUTH_HEADER_NAME = "Authorization"
    private val ACCEPT_LANGUAGE = "Accept-Language"
    private val APPLICATION_ID = "IdAplicacion"
    /**
     * Shared instance used to parse error bodies as JsonElement and to convert successful
     * responses.
     */
    private val gson = GsonBuilder().create()

    /**
     * Reads the error body with string(), which consumes it, so any peeking parse must happen
     * before this call.
     */
    private fun getErrorMessage(
        response: Response<*>,
        defaultErrorMessage: String = "Unknown error occurred"
    ): String {
        val statusCode = response.code()
        val errorBody = response.errorBody()?.string()
        var errorMessage = ""

        // Malformed JSON is caught and becomes null, which sends the message to the status-code
        // branch below.
        val errorResponse = try {
            Gson().fromJson(
                errorBody,
                BaseErrorResponse::class.java
            )
        } catch (e: JsonSyntaxException) {
            null
        }

        // Construir mensaje de error con contexto adicional
        if (errorResponse != null) {
            errorMessage += "Error ${errorResponse.httpCode}: "
            errorMessage += "${errorResponse.message}"
            // Example: httpCode 400, message "Bad", result "x" gives "Error 400: Bad : x"; an
            // empty or non-String result gives "Error 400: Bad [Additional Information: …]"
            // instead.
            if (errorResponse.result is String && errorResponse.result.isNotEmpty())
                errorMessage += " : ${errorResponse.result}"
            else errorMessage += " [Additional Information: ${errorResponse.result}]"

        } else {
            // Example: status 500 with an unparseable body gives "Error 500: Unknown error
            // occurred".
            errorMessage += "Error $statusCode: $defaultErrorMessage"
        }

        return errorMessage
    }

    private fun getErrorResponse(response: Response<*>): BaseErrorResponse? {
        // Peeks, so the body is still there for getErrorMessage.
        val errorBody = response.errorBody()?.source()?.peek()?.readUtf8()
        if (errorBody.isNullOrEmpty()) return null

        // Parsear el cuerpo de error como un elemento JSON
        val jsonElement = try {
            // asJsonObject throws IllegalStateException when the body is valid JSON but not an
            // object, such as an array, hence the second catch.
            gson.fromJson(errorBody, JsonElement::class.java).asJsonObject
        } catch (e: JsonSyntaxException) {
            return null
        } catch (e: IllegalStateException) {
            return null
        }

        // The body counts as a BaseErrorResponse only if both keys exist and are non-null.
        // {"HttpCode":200} without HasError returns null.
        val requiredKeys = setOf("HttpCode", "HasError")
        requiredKeys.forEach { key ->
            if (!jsonElement.has(key) || jsonElement[key].isJsonNull) {
                return null
            }
        }

        return try {
            Gson().fromJson(
                errorBody,
                BaseErrorResponse::class.java
            )
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    // Actualiza las cabeceras de la solicitud con el token de acceso y el tipo de autorización.
    private suspend fun modifyRequestHeaders(
        context: Context,
        apiRequest: ApiRequest,
        accessToken : String?,
        authorizationMode: AuthorizationModeApp
    ): ApiRequest {
        val modifiedHeaders = apiRequest.headers.toMutableMap()
        // Decrypted on every call whatever the mode, although only the API_KEY branch writes it.
        val apiKey  = CryptoHelper.decrypt(AppConfigurations.API_KEY_SERVICE.apiKey, appPreferences.ky.toString()).toString()
        when (authorizationMode) {
            AuthorizationModeApp.JWT_DEFAULT_APP -> {
                // No Authorization header is added when the token is null. The value is the token
                // type, a space, then the token.
                accessToken?.let {
                    modifiedHeaders[AUTH_HEADER_NAME] = "${tokenManager.getTypeToken()} $it"
                }
            }

            AuthorizationModeApp.API_KEY -> {
                modifiedHeaders[AppConfigurations.API_KEY_SERVICE.headerName] = apiKey
            }

            AuthorizationModeApp.NONE -> {
                Log.e("modifyRequestHeaders", "ignored auth")
            }
        }

        // An empty language preference falls back to "es".
        val languageID = if (appPreferences.language != "") {
            appPreferences.language.toString()
        } else "es"

        modifiedHeaders[ACCEPT_LANGUAGE] = languageID
        modifiedHeaders[APPLICATION_ID] = AndroidID.androidId(context)

        // Copying leaves the caller's request unchanged, so each retry rebuilds headers from the
        // original map.
        return apiRequest.copy(headers = modifiedHeaders)
    }

    // Intenta realizar la solicitud API y maneja los errores de autorización.
    private suspend fun <T> tryRequest(
        context: Context,
        validLogout: Boolean,
        apiRequest: ApiRequest,
        accessToken : String?,
        authorizationMode: AuthorizationModeApp,
        maxRetries: Int,
        onErrorHttp: ((Int, BaseErrorResponse?) -> Unit)?
    ): Response<T> {
        // Loop state shared across attempts: the last body and message feed the final callback and
        // exception.
        var attempt = 0
        var lastErrorMessage: String = ""
        var lastErrorResponse: BaseErrorResponse? = null
        // Stays NOT_IMPLEMENTED if no response ever arrives, for example when maxRetries is 0 or
        // every call throws before returning a response.
        var statusCode: Int = HttpStatusCode.NOT_IMPLEMENTED.code

        while (attempt < maxRetries) {
            try {
                val modifiedRequest = modifyRequestHeaders(context, apiRequest, accessToken, authorizationMode)
                val response = networkManager.executeRequest<T>(modifiedRequest)
                statusCode = response.code()

                // These status checks run before isSuccessful. Their exceptions are thrown inside
                // the try and are rethrown by the catch, so they never use up a retry.
                if (response.code() == HttpCodeApi.SUCCESS.code) {
                    lastErrorResponse = getErrorResponse(response)
                    throw NetworkError.SuccessMessage(lastErrorResponse!!.message.toString())
                }

                if (response.code() == HttpCodeApi.WARNING.code) {
                    lastErrorResponse = getErrorResponse(response)
                    throw NetworkError.WarningMessage(lastErrorResponse!!.message.toString())
                }

                if (response.code() == HttpCodeApi.ERROR.code) {
                    lastErrorResponse = getErrorResponse(response)
                    throw NetworkError.ErrorMessage(lastErrorResponse!!.message.toString())
                }

                // The logout status is only treated specially when validLogout is true; otherwise
                // it falls through to the later checks.
                if (validLogout) {
                    if (response.code() == HttpStatusCode.LOGOUT.code) {
                        lastErrorResponse = getErrorResponse(response)
                        throw NetworkError.LogoutMessage(lastErrorResponse!!.message.toString())
                    }
                }

                // A 401 always routes to login and stops the loop, whatever validLogout is.
                if (response.code() == HttpStatusCode.UNAUTHORIZED.code) {
                    finalRouterManager.goLogin()
                    throw NetworkError.AuthorizationTokenUnavailable
                }

                if (!response.isSuccessful) {
                    // getErrorResponse must run before getErrorMessage, because the latter
                    // consumes the body that the former only peeks. Example with maxRetries 3 and
                    // three 500 responses: attempt goes 1, 2, 3, and the loop exits.
                    lastErrorResponse = getErrorResponse(response)
                    lastErrorMessage = getErrorMessage(response)
                    attempt++
                    continue
                }

                // Reached only for successful statuses not matched above. The body is converted to
                // apiRequest.responseType.
                val convertedResponse = response.castToSpecificFormat(gson, apiRequest.responseType)

                return Response.success(convertedResponse)
            } catch (e: Exception) {
                // Coroutine cancellation is rethrown first so it is never counted as a failed
                // attempt.
                if (e is CancellationException) throw e
                // The message exceptions are rethrown as new instances carrying the same message
                // text.
                if (e is NetworkError.SuccessMessage) throw NetworkError.SuccessMessage(e.message.toString())
                if (e is NetworkError.WarningMessage) throw NetworkError.WarningMessage(e.message.toString())
                if (e is NetworkError.ErrorMessage) throw NetworkError.ErrorMessage(e.message.toString())
                if (e is NetworkError.LogoutMessage) throw NetworkError.LogoutMessage(e.message.toString())
                // Any exception whose message mentions "timeout", whatever its type, ends the loop
                // as TimeOut without a retry.
                if (e.message?.contains("timeout", ignoreCase = true) == true) {
                    throw NetworkError.TimeOut
                }

                if (e is NetworkError.AuthorizationTokenUnavailable) {
                    throw e
                }

                if (e is NetworkError.UserCancelledError) {
                    Log.e("TAG", "NetworkError.UserCancelledError")
                    throw e
                }
                // Every other exception is logged and uses up one attempt.
                Log.e("tryRequest", e.message, e)
                attempt++
            }
        }

        // The callback runs only once all attempts are exhausted, receiving the last status code
        // and the last parsed body, which may be null.
        onErrorHttp?.invoke(statusCode, lastErrorResponse)

        Log.e("TAG", "NetworkError.MaxRetriesExceeded")

        // With zero attempts, or only exception-driven retries, lastErrorMessage is empty and the
        // text is "Maximum retries exceeded: []".
        throw NetworkError.MaxRetriesExceeded("Maximum retries exceeded: [$lastErrorMessage]")
    }

    override fun cancelAllRequests() {
        networkManager.cancelAllRequests()
    }

    override fun cancelRequest(requestId: String) {
        networkManager.cancelRequest(requestId)
    }

    /**
     * This overload always passes validLogout as true.
     */
    override suspend fun <T> executeRequest(
        apiRequest: ApiRequest,
        maxRetries: Int,
        authorizationMode: AuthorizationModeApp,
        requireGoNotInternet : Boolean,
        onErrorHttp: ((Int, BaseErrorResponse?) -> Unit)?
    ): Response<T> {
        // The offline check comes before any token work. Navigation is optional, but the exception
        // is always thrown.
        if (!networkManager.isInternetAvailable()) {
            if (requireGoNotInternet) {
                finalRouterManager.goToNoInternetScreen()
            }
            throw NetworkError.NoInternetConnection
        }

        // Checks run in the order onClose, onWait, refreshExpired; onClose routes to login yet
        // throws Wait rather than InvalidAccessToken.
        if(authorizationMode == AuthorizationModeApp.JWT_DEFAULT_APP) {
            val acToken = tokenManager.getAccessToken()
            if (acToken.onClose) {
                finalRouterManager.goLogin()
                throw NetworkError.Wait
            }
            if (acToken.onWait) {
                throw NetworkError.Wait
            }
            if (acToken.refreshExpired) {
                finalRouterManager.goLogin()
                throw NetworkError.InvalidAccessToken
            }

            // Only JWT mode forwards a token; the other modes pass null.
            return tryRequest(context, true, apiRequest, acToken.token, authorizationMode, maxRetries, onErrorHttp)
        } else {
            return tryRequest(context, true, apiRequest, null, authorizationMode, maxRetries, onErrorHttp)
        }
    }

    /**
     * Unlike the other overload, this one has no onWait check and takes validLogout from the
     * caller.
     */
    override suspend fun <T> executeRequest(
        validLogout: Boolean,
        apiRequest: ApiRequest,
        maxRetries: Int,
        authorizationMode: AuthorizationModeApp,
        requireGoNotInternet : Boolean,
        onErrorHttp: ((Int, BaseErrorResponse?) -> Unit)?
    ): Response<T> {
        // Same offline check as above: optional navigation, then NoInternetConnection is always
        // thrown.
        if (!networkManager.isInternetAvailable()) {
            if (requireGoNotInternet) {
                finalRouterManager.goToNoInternetScreen()
            }
            throw NetworkError.NoInternetConnection
        }

        if(authorizationMode == AuthorizationModeApp.JWT_DEFAULT_APP) {
            val acToken = tokenManager.getAccessToken()
            if (acToken.onClose) {
                finalRouterManager.goLogin()
                throw NetworkError.Wait
            }
            if (acToken.refreshExpired) {
                finalRouterManager.goLogin()
                throw NetworkError.InvalidAccessToken
            }

            return tryRequest(context, validLogout, apiRequest, acToken.token, authorizationMode, maxRetries, onErrorHttp)
        } else {
            return tryRequest(context, validLogout, apiRequest, null, authorizationMode, maxRetries, onErrorHttp)
        }
    }

    override fun generateRandomRequestId(): String {
        return networkManager.generateRandomRequestId()
    }

    /**
     * Applies the same token checks as executeRequest, without the onWait check. When offline it
     * throws without routing to the no-internet screen.
     */
    override suspend fun getAccessToken(): String {

        if (!networkManager.isInternetAvailable()) {
            throw NetworkError.NoInternetConnection
        }

        val acToken = tokenManager.getAccessToken()
        if (acToken.onClose) {
            finalRouterManager.goLogin()
            throw NetworkError.Wait
        }
        if (acToken.refreshExpired) {
            finalRouterManager.goLogin()
            throw NetworkError.InvalidAccessToken
        }
        return acToken.token
    }

    /**
     * Checks are applied in order: a timeout returns the timeout string, then a "logout" message
     * returns the raw message, then a blank message falls back to the default system error.
     */
    override fun getApiClientMessage(
        ex: Exception,
        isServiceValidation: Boolean
    ): String {

        var message = ex.message
        var finalMessage = context.getString(R.string.error_default_system)

        if (ex.message?.contains("timeout", ignoreCase = true) == true) {
            return context.getString(R.string.error_timeout)
        }

        // This check runs before the blank check, so the raw message is returned unchanged.
        if (ex.message?.contains("logout", ignoreCase = true) == true) {
            return message.toString()
        }

        message = if (message.isNullOrBlank()) null else message

        finalMessage = message ?: finalMessage

        // These two error types return the message without forEnvironment, as service validations
        // do.
        if (ex is NetworkError.ApiErrorResponse || ex is NetworkError.UndefinedErrorResponse) {
            return finalMessage
        }

        return if (isServiceValidation) {
            finalMessage
        } else {
            finalMessage.forEnvironment(context)
        }
    }
}
