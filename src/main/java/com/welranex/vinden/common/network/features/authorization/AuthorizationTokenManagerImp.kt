/*
 * Hands out the stored access token and, once its JWT expiry has passed, exchanges the stored
 * access and refresh tokens for new ones. getAccessToken reads the model from AppPreferences and
 * checks the expires field decoded from the access token. Only then does it check the stored
 * refresh expiry, and only after both does it call fetchAccessToken. That method sends a POST
 * carrying the API key header through NetworkManager with retry, checks the response codes, and
 * writes the new model back to AppPreferences for later calls. The getRefresh flag, shared by all
 * callers, lets one refresh run at a time, and the AccessTokenResult flags tell callers whether to
 * use the token, wait or close.
 */
package com.welranex.vinden.common.network.features.authorization

import android.accounts.NetworkErrorException
import com.welranex.vinden.common.network.AppConfigurations
import com.welranex.vinden.common.network.client.HttpCodeApi
import com.welranex.vinden.common.network.client.TypeCodeApi
import com.welranex.vinden.common.network.client.TypeErrorCodeApi
import com.welranex.vinden.common.network.client.castToSpecificFormat
import com.welranex.vinden.common.network.client.retry
import com.welranex.vinden.common.network.features.authorization.models.AuthenticationJWT
import com.welranex.vinden.common.network.features.authorization.models.PayloadJWT
import com.welranex.vinden.common.network.manager.NetworkManager
import com.welranex.vinden.common.network.models.ApiRequest
import com.welranex.vinden.common.network.models.enums.AuthorizationModeApp
import com.welranex.vinden.common.network.models.enums.NetworkError
import com.welranex.vinden.common.network.models.enums.RequestMethod
import com.welranex.vinden.common.preferences.AppPreferences
import com.welranex.vinden.helper.extensions.isExpired
import com.welranex.vinden.helper.extensions.crypto.CryptoHelper
import com.welranex.vinden.helper.extensions.toDateFromLongUnix
import com.welranex.vinden.module.session.login_option.mappers.toAuthenticationJWT
import com.welranex.vinden.network.base.dto.response.BaseResponse
import com.welranex.vinden.network.gateway.accounts.dto.request.RefreshTokenRequestDTO
import com.welranex.vinden.network.gateway.accounts.dto.response.TokenData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Base64
import javax.inject.Inject

/**
 * Injected with the NetworkManager that sends the refresh request and the AppPreferences whose
 * token model is both read and replaced here.
 */
class AuthorizationTokenManagerImp @Inject constructor(
    private val networkManager: NetworkManager,
    private val appPreferences: AppPreferences
) : AuthorizationTokenManager {

    /**
     * Set while the refresh request is in flight; meanwhile fetchAccessToken returns an empty
     * token with onWait = true instead of sending another request.
     */
    @Volatile
    var getRefresh = false

    companion object {
        /**
         * Returned by getTypeToken and placed before the access token in the Authorization header
         * in JWT_DEFAULT_APP mode.
         */
        private const val TOKEN_TYPE = "Bearer"
    }

    @Throws(NetworkError.UnauthorizedModelNotInitialized::class)
    override suspend fun getAccessToken(): AccessTokenResult {
        // No stored model means no session exists, so callers get UnauthorizedModelNotInitialized
        // instead of a result.
        if (appPreferences.authTokenModel == null){
            throw NetworkError.UnauthorizedModelNotInitialized
        }

        // The property is read again after the null check, and this local copy is used for the
        // rest of the method.
        val authenticationModel = appPreferences.authTokenModel!!

        // The JWT payload is decoded here, and this method catches no errors from that decoding,
        // so they reach the caller.
        val isAccessTokenExpired = isTokenExpired(authenticationModel.accessToken)

        if (!isAccessTokenExpired) {
            //Quiere decir que esta disponible el token de acceso solo hay que retornarlo a la clase invocante y no ha sido refrescado
            return AccessTokenResult(
                token = authenticationModel.accessToken,
                hasBeenRefreshed = false,
                refreshExpired = false,
                onWait = false,
                onClose = false
            )
        } else {
            // The refresh expiry comes from the stored refreshTokenExpiration value; the refresh
            // token itself is not decoded.
            val isRefreshTokenExpired =
                isRefreshTokenExpired(
                    authenticationModel.refreshToken,
                    authenticationModel.refreshTokenExpiration
                )
            // No request is made once the refresh token has expired; the caller gets the expired
            // access token with refreshExpired set and onWait clear: the session is over, nothing
            // to wait for.
            if (isRefreshTokenExpired) {
                return AccessTokenResult(
                    token = authenticationModel.accessToken,
                    hasBeenRefreshed = false,
                    refreshExpired = true,
                    onWait = false,
                    onClose = false
                )
            }

            // Reached only with an expired access token and a refresh expiry that has not passed.
            return try {
                fetchAccessToken(authenticationModel)
            } catch (e: Exception) {
                // InvalidAccessToken comes from a non-successful HTTP response and yields an empty
                // token with onWait and onClose set. Any other failure, including the UnknownError
                // that fetchAccessToken wraps errors in, returns the old token with refreshExpired
                // set and onClose clear.
                when (e) {
                    is NetworkError.InvalidAccessToken -> {
                        AccessTokenResult(
                            token = "",
                            hasBeenRefreshed = false,
                            refreshExpired = true,
                            onWait = true,
                            onClose = true
                        )

                    }
                    else -> {
                        AccessTokenResult(
                            token = authenticationModel.accessToken,
                            hasBeenRefreshed = false,
                            refreshExpired = true,
                            onWait = false,
                            onClose = false
                        )
                    }
                }

            }

        }
    }

    override suspend fun getTypeToken(): String {
        return TOKEN_TYPE
    }

    /**
     * Reads the payload's expires value as Unix time and compares it with now. A token whose
     * expires is already in the past yields true, which sends getAccessToken down the refresh
     * path.
     */
    override fun isTokenExpired(accessToken: String): Boolean {
        val payload = decodeJwtPayload(accessToken)
        return payload.expires.toDateFromLongUnix().isExpired()
    }

    /**
     * Applies the same date check as isTokenExpired to the refresh expiry kept in the stored
     * model.
     */
    private fun isRefreshTokenExpired(refreshToken: String, refreshTokenExp: Long): Boolean {
        return refreshTokenExp.toDateFromLongUnix().isExpired()
    }

    /**
     * Reads only the claims, from the middle segment of the token; the header and signature
     * segments are ignored.
     */
    private fun decodeJwtPayload(jwt: String): PayloadJWT {
        // JWTs tienen 3 partes (header, payload y signature) separadas por puntos (.)
        val parts = jwt.split(".")

        // La segunda parte es el payload (carga útil), que está codificada en Base64
        val payload = parts[1]
        // The URL-safe decoder matches the alphabet JWT segments use and does not require the
        // trailing '=' padding.
        val decodedBytes = Base64.getUrlDecoder().decode(payload)
        val decodedString = String(decodedBytes, Charsets.UTF_8)
        // Deserializar el JSON al objeto PayloadJWT
        return Gson().fromJson(decodedString, PayloadJWT::class.java)
    }

    private suspend fun fetchAccessToken(model: AuthenticationJWT): AccessTokenResult {
        // The check and the set happen under one lock, so two callers cannot both see false and
        // both start a refresh. The lock is released before the suspending network call.
        synchronized(this) {
            if (getRefresh) {
                // A caller that arrives during a refresh gets no token and onWait set. It can ask
                // again once the running refresh has stored the new model.
                return AccessTokenResult(
                    token = "",
                    hasBeenRefreshed = true,
                    refreshExpired = false,
                    onWait = true,
                    onClose = false
                )
            }
            getRefresh = true
        }
        try {
            // The body carries the current access and refresh tokens, and the request is
            // authorized with the API key header rather than the expired bearer token.
            val apiRequest = createApiRequest(createRefreshTokenRequest(model))
            val apiRequestModifyRequestHeaders =
                modifyRequestHeaders(apiRequest, AuthorizationModeApp.API_KEY)
            // The first response is handed to retry, which is given the same request and
            // networkManager; only the response that retry returns is checked below.
            val callResponse = networkManager.executeRequest<Any>(apiRequestModifyRequestHeaders)
            val response = callResponse.retry(
                apiRequest = apiRequestModifyRequestHeaders,
                networkManager = networkManager,
            )

            // A non-successful HTTP status is the only path that produces InvalidAccessToken,
            // which getAccessToken turns into an onClose result.
            if (!response.isSuccessful) throw NetworkError.InvalidAccessToken

            // castToSpecificFormat converts the body using the TypeToken set in createApiRequest,
            // and the cast to BaseResponse<TokenData> relies on that type.
            val tokenResponse =
                response.castToSpecificFormat(
                    Gson(),
                    apiRequestModifyRequestHeaders.responseType
                ) as BaseResponse<TokenData>
            // The first matching check wins, in this order: httpCode, then errorCode, then
            // typeCode, then hasError. Only a response that passes all of them reaches the token
            // below.
            try {
                if (tokenResponse.httpCode == HttpCodeApi.SUCCESS.code) {
                    throw NetworkError.SuccessMessage(tokenResponse.message)
                }
                if (tokenResponse.httpCode == HttpCodeApi.WARNING.code) {
                    throw NetworkError.WarningMessage(tokenResponse.message)
                }
                if (tokenResponse.httpCode == HttpCodeApi.ERROR.code) {
                    throw NetworkError.ErrorMessage(tokenResponse.message)
                }
                if (tokenResponse.errorCode == TypeErrorCodeApi.LOGOUT.code) {
                    throw NetworkError.LogoutMessage(tokenResponse.message)
                }
                if (tokenResponse.typeCode != null) {
                    // A typeCode of WARNING becomes ApiErrorResponse and one of ERROR becomes
                    // UndefinedErrorResponse; both carry userMessage, or an empty string when it
                    // is null.
                    if (tokenResponse.typeCode.toInt() == TypeCodeApi.WARNING.code) {
                        throw NetworkError.ApiErrorResponse(
                            tokenResponse.userMessage ?: ""
                        )
                    }
                    if (tokenResponse.typeCode.toInt() == TypeCodeApi.ERROR.code) {
                        throw NetworkError.UndefinedErrorResponse(
                            tokenResponse.userMessage ?: ""
                        )
                    }
                }
                if (tokenResponse.hasError) {
                    throw NetworkError.ApiErrorResponse(tokenResponse.message)
                }
            } catch (e: Exception) {
                // Rethrows the typed errors and turns any other exception raised by the checks
                // into UnknownError.
                when (e) {
                    is NetworkError.SuccessMessage -> {
                        throw NetworkError.SuccessMessage(e.message.toString())
                    }
                    is NetworkError.WarningMessage -> {
                        throw NetworkError.WarningMessage(e.message.toString())
                    }
                    is NetworkError.ErrorMessage -> {
                        throw NetworkError.ErrorMessage(e.message.toString())
                    }
                    is NetworkError.LogoutMessage -> {
                        throw NetworkError.LogoutMessage(e.message.toString())
                    }
                    is NetworkError.ApiErrorResponse -> throw e
                    is NetworkError.UndefinedErrorResponse -> throw e
                    else -> throw NetworkError.UnknownError
                }
            }
            // processResponse saves the new model to AppPreferences before the result is returned,
            // so the next getAccessToken reads the refreshed token.
            val jwtAuthentication = processResponse(tokenResponse.result!!)

            return AccessTokenResult(
                token = jwtAuthentication.accessToken,
                hasBeenRefreshed = true,
                refreshExpired = false,
                onWait = false,
                onClose = false
            )

        } catch (e: Exception) {
            // Only InvalidAccessToken and NetworkErrorException pass through unchanged. Every
            // other exception, including the typed ones rethrown above, is recorded in Crashlytics
            // and replaced with UnknownError.
            when (e) {
                is NetworkError.InvalidAccessToken -> throw e
                is NetworkErrorException -> throw e
                else -> {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    throw NetworkError.UnknownError
                }

            }
        } finally {
            // The request is over: a later expiry may refresh again.
            getRefresh = false
        }
    }

    /**
     * The DTO takes the access token first and the refresh token second.
     */
    private fun createRefreshTokenRequest(model: AuthenticationJWT): RefreshTokenRequestDTO {
        return RefreshTokenRequestDTO(model.accessToken, model.refreshToken)
    }

    private fun createApiRequest(
        loginModel: RefreshTokenRequestDTO
    ): ApiRequest {
        // An anonymous TypeToken subclass keeps the full generic type BaseResponse<TokenData>
        // available at runtime for castToSpecificFormat.
        val type = object : TypeToken<BaseResponse<TokenData>>() {}.type
        return ApiRequest(
            url = "/api-movil/refreshtoken",
            method = RequestMethod.POST,
            headers = emptyMap(),
            queryParams = emptyMap(),
            body = loginModel,
            responseType = type
        )
    }

    /**
     * Builds a new header map and returns a copy of the request with it, so the headers of the
     * passed request are left unchanged.
     */
    private fun modifyRequestHeaders(
        apiRequest: ApiRequest,
        authorizationMode: AuthorizationModeApp
    ): ApiRequest {
        val headers = apiRequest.headers.toMutableMap()
        // This value is computed in every mode, even when the chosen mode does not send it.
        val apiKeyValue = CryptoHelper.decrypt(
            AppConfigurations.API_KEY_SERVICE.apiKey,
            appPreferences.ky.toString()
        ).toString()
        when (authorizationMode) {
            AuthorizationModeApp.JWT_DEFAULT_APP -> {
                //Se maneja la autorizacion de la app: the signed-in user's access token
                appPreferences.authTokenModel?.let {
                    headers.put("Authorization", "$TOKEN_TYPE ${it.accessToken}")
                }
            }

            AuthorizationModeApp.API_KEY -> {
                headers.put(AppConfigurations.API_KEY_SERVICE.headerName, apiKeyValue)
            }

            AuthorizationModeApp.NONE -> Unit
        }
        val updatedRequest = apiRequest.copy(headers = headers)
        return updatedRequest
    }

    /**
     * The mapped model replaces the one in AppPreferences, so the new tokens are used by later
     * calls.
     */
    private fun processResponse(tokenData: TokenData): AuthenticationJWT {
        val model = tokenData.toAuthenticationJWT()
        appPreferences.authTokenModel = model
        return model
    }
}
