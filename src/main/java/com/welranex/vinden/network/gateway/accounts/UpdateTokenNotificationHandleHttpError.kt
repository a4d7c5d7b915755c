/*
 * Error callback that ignores the status code and throws ApiErrorResponse with the body's message
 * or an empty string; with a null body it simply returns.
 */
package com.welranex.vinden.network.gateway.accounts

import com.welranex.vinden.common.network.models.BaseErrorResponse
import com.welranex.vinden.common.network.models.enums.NetworkError

internal val UpdateTokenNotificationHandleHttpError: (Int, BaseErrorResponse?) -> Unit = { _: Int, response: BaseErrorResponse? ->
    response?.let {
        throw NetworkError.ApiErrorResponse(message =  it.message ?: "")
    }
}
