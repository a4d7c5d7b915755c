package com.welranex.vinden.network.gateway.accounts

import com.welranex.vinden.common.network.models.BaseErrorResponse
import com.welranex.vinden.common.network.models.enums.NetworkError

/**
 * Manejo de errores HTTP para verificación de código de complemento (verifyCodeComplement).
 * Si la API devuelve un cuerpo de error, lanza su mensaje como ApiErrorResponse.
 */
object VerifyCodeComplementErrorHandler : (Int, BaseErrorResponse?) -> Unit {
    /**
     * The status code is not consulted. Only a present error body throws, with a missing message
     * sent as "".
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
