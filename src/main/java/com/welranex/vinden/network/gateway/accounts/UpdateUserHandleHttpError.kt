/*
 * Error callback that discards the status code and throws ApiErrorResponse with the body's
 * message, empty when absent; a null body throws nothing.
 */
package com.welranex.vinden.network.gateway.accounts

import com.welranex.vinden.common.network.models.BaseErrorResponse
import com.welranex.vinden.common.network.models.enums.NetworkError

internal val UpdateUserHandleHttpError: (Int, BaseErrorResponse?) -> Unit = { _: Int, response: BaseErrorResponse? ->
    response?.let {
        throw NetworkError.ApiErrorResponse(message =  it.message ?: "")
    }
}
