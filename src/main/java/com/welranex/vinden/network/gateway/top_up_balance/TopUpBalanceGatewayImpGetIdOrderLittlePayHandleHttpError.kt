/*
 * Maps a LittlePay order-identifier HTTP error: for every status code, a non-null body throws
 * NetworkError.ApiErrorResponse with its message or "", and a null body throws nothing.
 */
package com.welranex.vinden.network.gateway.top_up_balance

import com.welranex.vinden.common.network.models.BaseErrorResponse
import com.welranex.vinden.common.network.models.enums.NetworkError

private val TopUpBalanceGatewayImpGetIdOrderLittlePayHandleHttpError: (httpStatusCode: Int, errorResponse: BaseErrorResponse?) -> Unit = { httpStatusCode, errorResponse ->
    when (httpStatusCode) {
        else -> errorResponse?.let { throw NetworkError.ApiErrorResponse(it.message.orEmpty()) }
    }
}
