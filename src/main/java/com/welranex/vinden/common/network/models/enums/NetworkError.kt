/*
 * Models network failures and other request outcomes as one sealed Exception hierarchy, so callers
 * can match every case exhaustively with when.
 */
package com.welranex.vinden.common.network.models.enums

import com.welranex.vinden.common.network.models.BaseErrorResponse

/**
 * The optional message becomes the Exception message and stays null when a subclass passes none.
 */
sealed class NetworkError(message: String? = null) : Exception(message) {
    class ApiErrorResponse(message: String) : NetworkError(message)
    /**
     * Carries the HTTP status code and, when present, the server's error body, but no message.
     */
    class ApiHttpError(
        val httpCode: Int,
        val errorResponse: BaseErrorResponse? = null
    ) : NetworkError()

    class MaxRetriesExceeded(message: String) : NetworkError(message)
    class ErrorMessage(message: String) : NetworkError(message)
    /**
     * Warning, success and logout outcomes also extend this hierarchy, so a non-failure result can
     * travel as a NetworkError.
     */
    class WarningMessage(message: String) : NetworkError(message)
    class SuccessMessage(message: String) : NetworkError(message)
    class LogoutMessage(message: String) : NetworkError(message)

    class UndefinedErrorResponse(message: String) : NetworkError(message)

    /**
     * Cases with a fixed message are singleton objects, so they take no arguments and compare by
     * identity.
     */
    object AuthorizationTokenUnavailable : NetworkError("Authorization token is unavailable")
    object TimeOut : NetworkError("timeout")
    object BodyShouldNotBeNull :
        NetworkError("The body you are trying to retrieve must not be null")

    object UnauthorizedModelNotInitialized : NetworkError("The authorization model has not been initialized, you must log in and save the token in data persistence before using the authorization.")
    object InvalidAccessToken :
        NetworkError("Invalid access token, try to login again and get a new one")
    object Wait : NetworkError("Invalid access token, try to login again and get a new one")
    object NoInternetConnection : NetworkError("No internet connection available")
    object CorruptResponse : NetworkError("Corrupt response received")
    object UnknownError : NetworkError("Unknown error occurred")
    object UserCancelledError : NetworkError("User cancelled the request")
}
