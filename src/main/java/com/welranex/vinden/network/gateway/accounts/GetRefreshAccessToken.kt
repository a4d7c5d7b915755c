/*
 * Fetches an access token through the gateway's API client and passes it to the caller as
 * ApiResponse.Success; any other exception is recorded in Crashlytics and passed on as
 * ApiResponse.Failure, with a message the client builds and flags as service validation when the
 * error is a VerificationError.
 */
package com.welranex.vinden.network.gateway.accounts

import com.welranex.vinden.common.network.models.ApiResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.getRefreshAccessToken(
    imp: AccountGatewayImp,
    result: (ApiResponse<String>) -> Unit
) {
    try {
        val response = imp.apiClient.getAccessToken()
        result(ApiResponse.Success(response))
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops instead of being reported as a failure.
        throw e
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        result(ApiResponse.Failure(
            errorMessage = imp.apiClient.getApiClientMessage(
                exception = e,
                isServiceValidation = e is AccountGatewayImp.VerificationError
            ),
            error = e
        ))
    }
}
