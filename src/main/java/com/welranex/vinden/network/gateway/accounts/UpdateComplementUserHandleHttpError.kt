/*
 * Error callback that throws ApiErrorResponse with the body's message, using an empty string when
 * absent; the status code is ignored and a null body throws nothing.
 */
package com.welranex.vinden.network.gateway.accounts

import com.welranex.vinden.common.network.models.BaseErrorResponse
import com.welranex.vinden.common.network.models.enums.NetworkError

internal val UpdateComplementUserHandleHttpError: (Int, BaseErrorResponse?) -> Unit = { _: Int, response: BaseErrorResponse? ->
    response?.let {
        throw NetworkError.ApiErrorResponse(message =  it.message ?: "")
    }
}
