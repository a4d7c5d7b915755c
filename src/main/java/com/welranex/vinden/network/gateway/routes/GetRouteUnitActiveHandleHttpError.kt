/*
 * Turns a parsed error body from the active route units request into a thrown API exception.
 */
package com.welranex.vinden.network.gateway.routes

import com.welranex.vinden.common.network.models.BaseErrorResponse
import com.welranex.vinden.common.network.models.enums.NetworkError

internal object GetRouteUnitActiveHandleHttpError :
    ((Int, BaseErrorResponse?) -> Unit) {
    override fun invoke(statusCode: Int, response: BaseErrorResponse?) {
        // A null body returns without throwing, and a null message becomes an empty string.
        response?.let { throw NetworkError.ApiErrorResponse(it.message ?: "") }
    }
}
