package com.welranex.vinden.common.network.manager

import com.welranex.vinden.common.network.models.ApiRequest
import com.welranex.vinden.common.network.models.enums.NetworkError

import retrofit2.Response

/** @brief Administrador de peticiones y consultas a diversos servicios web. **/
interface NetworkManager {

    // region Requests

    /** Crear un servicio para hacer peticiones. **/
    fun<T> createService(serviceClass: Class<T>): T

    /** Ejecutar petición. **/
    @Throws(
        NetworkError.NoInternetConnection::class,
        NetworkError.TimeOut::class,
        NetworkError.UnknownError::class,
        NetworkError.UserCancelledError::class
    )
    /**
     * Connection, timeout, unknown and user-cancel failures are thrown as the listed NetworkError
     * types rather than returned. T is the body type the caller expects. An id from
     * generateRandomRequestId lets cancelRequest stop the call later.
     */
    suspend fun<T> executeRequest(apiRequest: ApiRequest): Response<T>

    /** Generar un identificador aleatorio de petición para poder efectuarla y cancelarla.**/
    fun generateRandomRequestId(): String

    // endregion

    // region Others

    /** Verificar estado de la conexión. **/
    fun isInternetAvailable(shouldPing: Boolean = false): Boolean

    /** Cancelar petición.**/
    fun cancelRequest(requestId: String)

    /** Cancelar todas las peticiones en ejecución. **/
    fun cancelAllRequests()

    // endregion

}
