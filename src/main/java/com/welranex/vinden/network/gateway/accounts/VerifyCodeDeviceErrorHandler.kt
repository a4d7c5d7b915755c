package com.welranex.vinden.network.gateway.accounts

import com.welranex.vinden.common.network.models.BaseErrorResponse
import com.welranex.vinden.common.network.models.enums.NetworkError

/**
 * Manejo de errores HTTP para verificación de dispositivo (verifyCodeDevice).
 * Si la API devuelve un cuerpo de error, lanza su mensaje como ApiErrorResponse.
 */
object VerifyCodeDeviceErrorHandler : (Int, BaseErrorResponse?) -> Unit {
    /**
     * Returns normally when there is no error body. Otherwise it throws ApiErrorResponse carrying
     * the body's message, or "" when that message is null.
     */
    override fun invoke(statusCode: Int, errorResponse: BaseErrorResponse?) {
        val response = errorResponse
        when {
            response == null -> {}
            else -> throw NetworkError.ApiErrorResponse(
                message = response.message ?: "",
            )
        }
    }
}
