/*
 * Turns an HTTP error from registering a market payment into a thrown NetworkError and treats
 * status 500 apart from all other codes; a null error body throws nothing.
 */
package com.welranex.vinden.network.gateway.top_up_balance

import com.welranex.vinden.common.network.models.BaseErrorResponse
import com.welranex.vinden.common.network.models.enums.HttpStatusCode
import com.welranex.vinden.common.network.models.enums.NetworkError

private val TopUpBalanceGatewayImpRegisterPaymentMarketHandleHttpError: (httpStatusCode: Int, errorResponse: BaseErrorResponse?) -> Unit = { httpStatusCode, errorResponse ->
    when (httpStatusCode) {

        // Only 500 reduces the body to its message, or "" if it has none. For example, a 404
        // instead throws ApiHttpError(404, body) with the whole body.
        HttpStatusCode.INTERNAL_SERVER_ERROR.code -> errorResponse?.let { throw NetworkError.ApiErrorResponse(it.message.orEmpty()) }
        else -> errorResponse?.let { throw NetworkError.ApiHttpError(httpStatusCode, it) }
    }
}
