/*
 * Turns a parsed error body from the point download call into a thrown API exception.
 */
package com.welranex.vinden.network.gateway.routes

import com.welranex.vinden.common.network.models.BaseErrorResponse
import com.welranex.vinden.common.network.models.enums.NetworkError

internal object DownloadPointHandleHttpError :
    ((Int, BaseErrorResponse?) -> Unit) {
    override fun invoke(statusCode: Int, response: BaseErrorResponse?) {
        // A null body returns without throwing, and a null message becomes an empty string.
        response?.let { throw NetworkError.ApiErrorResponse(it.message ?: "") }
    }
}
