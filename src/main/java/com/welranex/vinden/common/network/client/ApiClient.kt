package com.welranex.vinden.common.network.client

import com.welranex.vinden.common.network.models.ApiRequest
import com.welranex.vinden.common.network.models.BaseErrorResponse
import com.welranex.vinden.common.network.models.enums.AuthorizationModeApp
import retrofit2.Response

/**
 * Both executeRequest overloads share the same defaults: two retries, JWT_DEFAULT_APP
 * authorization and requireGoNotInternet set to true. They differ only in whether the caller
 * passes validLogout, so a change to one default should be made in both signatures.
 */
interface ApiClient {

    /**
     * Ejecuta una solicitud HTTP con los parámetros y configuraciones especificadas.
     *
     * @param validLogout Si se debe validar el cierre de sesión.
     * @param apiRequest La solicitud HTTP a ejecutar.
     * @param maxRetries El número máximo de reintentos en caso de error (por defecto es 2).
     * @param authorizationMode El modo de autorización a utilizar (por defecto es JWT_DEFAULT_APP).
     * @param requireGoNotInternet Si se debe verificar la conexión a Internet antes de ejecutar la solicitud (por defecto es true).
     * @param onErrorHttp Función opcional para manejar errores HTTP.
     * @return La respuesta HTTP de la solicitud.
     */
    suspend fun <T> executeRequest(
        validLogout: Boolean,
        apiRequest: ApiRequest,
        maxRetries: Int = DEFAULT_MAX_RETRIES,
        authorizationMode: AuthorizationModeApp = AuthorizationModeApp.JWT_DEFAULT_APP,
        requireGoNotInternet: Boolean = true,
        onErrorHttp: ((code: Int, baseErrorResponse: BaseErrorResponse?) -> Unit)? = null
    ): Response<T>

    /**
     * Ejecuta una solicitud HTTP con los parámetros y configuraciones especificadas.
     *
     * @param apiRequest La solicitud HTTP a ejecutar.
     * @param maxRetries El número máximo de reintentos en caso de error (por defecto es 2).
     * @param authorizationMode El modo de autorización a utilizar (por defecto es JWT_DEFAULT_APP).
     * @param requireGoNotInternet Si se debe verificar la conexión a Internet antes de ejecutar la solicitud (por defecto es true).
     * @param onErrorHttp Función opcional para manejar errores HTTP.
     * @return La respuesta HTTP de la solicitud.
     */
    suspend fun <T> executeRequest(
        apiRequest: ApiRequest,
        maxRetries: Int = DEFAULT_MAX_RETRIES,
        authorizationMode: AuthorizationModeApp = AuthorizationModeApp.JWT_DEFAULT_APP,
        requireGoNotInternet: Boolean = true,
        onErrorHttp: ((code: Int, baseErrorResponse: BaseErrorResponse?) -> Unit)? = null
    ): Response<T>

    /**
     * Shared default values live here because a const val cannot be declared in an interface body
     * outside a companion object.
     */
    companion object {
        // This is the maxRetries default of both overloads. Because it is private, callers outside
        // the interface cannot reference it and must repeat the number to pass it explicitly.
        private const val DEFAULT_MAX_RETRIES = 2
    }

    /**
     * Obtiene un mensaje formateado de una API a partir de una excepción.
     *
     * @param exception La excepción de la cual se obtendrá el mensaje de la API.
     * @return Una cadena que contiene el mensaje de la API formateado.
     */
    fun getApiClientMessage(
        exception: Exception,
        isServiceValidation: Boolean = false
    ): String

    /**
     * Obtiene el token de acceso actual.
     *
     * @return El token de acceso actual como una cadena.
     */
    suspend fun getAccessToken(): String

    /**
     * Cancela una solicitud específica por su ID de solicitud.
     *
     * @param requestId El ID de la solicitud que se desea cancelar.
     */
    fun cancelRequest(requestId: String)

    /**
     * Cancela todas las solicitudes pendientes.
     */
    fun cancelAllRequests()

    /**
     * Genera un ID de solicitud aleatorio.
     *
     * @return Un ID de solicitud como cadena.
     */
    fun generateRandomRequestId(): String

}
