package com.welranex.vinden.network.gateway.accounts

import com.welranex.vinden.common.network.models.BaseErrorResponse
import com.welranex.vinden.common.network.models.enums.NetworkError

/**
 * Manejo de errores HTTP para verificación de código (verifyCode).
 * Si la API devuelve un cuerpo de error, lanza su mensaje como ApiErrorResponse.
 */
object VerifyCodeErrorHandler : (Int, BaseErrorResponse?) -> Unit {
    /**
     * A null error body returns normally for any status code. A non-null body always throws, and a
     * null message becomes an empty string.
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
